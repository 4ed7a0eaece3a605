/*
 * Builds a fresh StandInServer for each test, feeds it console lines, and checks the text it
 * prints to System.out. The server enables the plugin while it is being built, so the greeting is
 * printed first.
 */
package de.calbemex.achmad;

import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.craftbukkit.StandInServer;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class PluginTest {
    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();

    private String run(String... consoleLines) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            StandInServer server = new StandInServer(plugins.getRoot());
            for (String line : consoleLines) server.console(line);
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    @Test
    public void enablingGreets() throws Exception {
        assertEquals("[Achmad] erfolgreich geladen!\n", run());
    }

    @Test
    public void onlyAnOperatorSetsTheShrine() throws Exception {
        String out = run("achmad", "/achmad", "op", "tp 10.5 70 -3.2", "/achmad", "tp 0 0 0", "/achmad");
        // Steve's /achmad before op printed nothing. The bedrock goes under his feet: 10.5 70 -3.2
        // floors to 10 69 -4.
        assertTrue(out.contains("console: §a[Achmad] Cords.yml erstellt\nblock 10 69 -4: BEDROCK\n"));
        assertTrue(out.contains("block 10 69 -4: AIR\nblock 0 -1 0: BEDROCK\n"));
    }

    @Test
    public void onlyAnOfferingOnTheShrineGivesPoints() throws Exception {
        String out = run("tp 0 1 0", "drop 5", "wait 20", "op", "tp 2 3 0", "/achmad", "drop 16", "wait 20", "tp 3 3 0", "drop 2", "wait 20");
        // Two parts mean "Punkte" appears once, so drops made before any shrine exists or beside
        // it give nothing.
        assertEquals(2, out.split("Punkte").length);
        assertTrue(out.endsWith("§2 Du hast 16 Achmad Punkte erhalten\nto Steve: §f<Achmad> Danke <3\nstack of 16 removed\n"
                + "ENDER_SIGNAL at 2.0 3.0 0.0\nENTITY_EXPERIENCE_ORB_PICKUP at 2.0 3.0 0.0\n"));
    }

    @Test
    public void hittingAchmadKicksThePlayer() throws Exception {
        // The expected text starts at the greeting's closing "!", so the broadcast is printed
        // first; neither hit clears the 100 fire ticks.
        assertTrue(run("hit Achmad", "hit Bob").endsWith(
                "!\nto all: §4Achmad ist böse auf Steve\nSteve kicked: §4Achmad ist böse auf dich\ncancelled: true, fire ticks 100\ncancelled: false, fire ticks 100\n"));
    }

    @Test
    public void otherHarmWarnsOnceIn60TicksAndOnlyVoidGoesThrough() throws Exception {
        String warning = "to all: §4Achmad wird Böse\n";
        String held = "cancelled: true, fire ticks 0\n";
        // FIRE at tick 0 warns, LAVA at 59 is held silently, and VOID at 60 warns again yet
        // passes; Achmad's fire ticks are cleared each time.
        assertTrue(run("damage Achmad FIRE", "wait 59", "damage Achmad LAVA", "wait 1", "damage Achmad VOID", "damage Bob FIRE").endsWith(
                "!\n" + warning + held + held + warning + "cancelled: false, fire ticks 0\ncancelled: false, fire ticks 100\n"));
    }
}
