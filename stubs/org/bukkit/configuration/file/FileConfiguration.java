// Stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public abstract class FileConfiguration {
    /**
     * Paths are flat keys; Bukkit nests a section at each dot.
     */
    protected final Map<String, Object> values = new LinkedHashMap<>();

    public boolean contains(String path) { return values.containsKey(path); }
    public void set(String path, Object value) { values.put(path, value); }

    public void save(File file) throws IOException {
        Files.write(file.toPath(), new Yaml().dump(values).getBytes());
    }

    public double getDouble(String path) {
        Object value = values.get(path);
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }
}
