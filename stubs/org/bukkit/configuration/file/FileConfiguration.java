// Stand-in: Bukkit API
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public abstract class FileConfiguration implements ConfigurationSection
{
	protected Map<String, Object> map = new HashMap<>();

	private Object get(String path)
	{
		Object value = map;
		for (String key : path.split("\\."))
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value;
	}

	/**
	 * deep is ignored and only top-level keys are listed, where Bukkit adds nested paths.
	 */
	public Set<String> getKeys(boolean deep)
	{
		return map.keySet();
	}

	public String getString(String path)
	{
		return Objects.toString(get(path), null);
	}

	public int getInt(String path)
	{
		return (int) getDouble(path);
	}

	public double getDouble(String path)
	{
		Object value = get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}

	public boolean getBoolean(String path)
	{
		return get(path) == Boolean.TRUE;
	}

	public ConfigurationSection getConfigurationSection(String path)
	{
		Object value = get(path);
		// The returned section ignores deep as well.
		return value instanceof Map ? deep -> ((Map<String, Object>) value).keySet() : null;
	}

	public void save(File file) throws IOException
	{
		Files.write(file.toPath(), new Yaml().dump(map).getBytes());
	}
}
