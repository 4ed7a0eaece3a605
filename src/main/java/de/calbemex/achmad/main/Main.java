/*
 * Plugin entry point. On enable it routes the achmad command to the shrine-setting executor and
 * registers three listeners: one for hits on the sheep, one for its other damage, and one for
 * offerings dropped on the shrine.
 */
package de.calbemex.achmad.main;

import de.calbemex.achmad.commands.Achmad;
import de.calbemex.achmad.programms.OnAchmadDamage;
import de.calbemex.achmad.programms.OnAchmadHit;
import de.calbemex.achmad.programms.OnOpfergabe;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    @Override
    public void onEnable()
    {
        System.out.println("[Achmad] erfolgreich geladen!");

        getCommand("achmad").setExecutor(new Achmad());

        getServer().getPluginManager().registerEvents(new OnAchmadHit(), this);
        getServer().getPluginManager().registerEvents(new OnAchmadDamage(), this);
        getServer().getPluginManager().registerEvents(new OnOpfergabe(), this);
    }

}
