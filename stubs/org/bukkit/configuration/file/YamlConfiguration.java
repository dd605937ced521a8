// Stand-in: Bukkit API
package org.bukkit.configuration.file;

import java.io.*;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration
{
	public static YamlConfiguration loadConfiguration(File file)
	{
		YamlConfiguration config = new YamlConfiguration();
		// Read errors are dropped silently, whereas Bukkit logs them.
		try (InputStream in = new FileInputStream(file))
		{
			Map<String, Object> loaded = new Yaml().load(in);
			if (loaded != null) config.map = loaded;
		}
		catch (IOException e)
		{
		}
		return config;
	}
}
