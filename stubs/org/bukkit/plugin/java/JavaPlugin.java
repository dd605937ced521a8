// Stand-in: Bukkit API
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.*;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.*;
import org.bukkit.plugin.*;

public abstract class JavaPlugin implements Plugin
{
	private PluginDescriptionFile description;
	private File dataFolder;
	private FileConfiguration config;

	public void init(PluginDescriptionFile description, File dataFolder)
	{
		this.description = description;
		this.dataFolder = dataFolder;
	}

	public Server getServer()
	{
		return Bukkit.getServer();
	}

	public File getDataFolder()
	{
		return dataFolder;
	}

	public PluginDescriptionFile getDescription()
	{
		return description;
	}

	public PluginCommand getCommand(String name)
	{
		return getServer().getPluginCommand(name);
	}

	public FileConfiguration getConfig()
	{
		if (config == null) reloadConfig();
		return config;
	}

	public void reloadConfig()
	{
		// No defaults are set, whereas Bukkit also loads the bundled config.yml as defaults.
		config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
	}

	public void saveDefaultConfig()
	{
		dataFolder.mkdirs();
		try
		{
			Files.copy(getClass().getResourceAsStream("/config.yml"), new File(dataFolder, "config.yml").toPath());
		}
		catch (IOException e)
		{
			// It is there already
		}
	}
}
