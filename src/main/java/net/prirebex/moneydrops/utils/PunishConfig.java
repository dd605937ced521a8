/*
 * Follows the same cached YAML pattern for PunishConfig.yml, but takes the file from the data
 * folder of the plugin named Retina. PunishConfigSetup must run before the other methods so that
 * the file path is set; it creates the file if it is absent and then loads it.
 */
package net.prirebex.moneydrops.utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class PunishConfig
{
	private static File file;
	private static FileConfiguration customFile;
	
	public static void PunishConfigSetup()
	{
		file = new File(Bukkit.getServer().getPluginManager().getPlugin("Retina").getDataFolder(), "PunishConfig.yml");
		
		if (!file.exists())
		{
			try
			{
				Bukkit.getLogger().info("[Retina] PunishConfig.yml doesn't exist. Creating file now.");
				file.createNewFile();
			}
			catch (IOException e)
			{
				Bukkit.getLogger().warning("[Retina] Couldn't create PunishConfig.yml");
				// When creation fails nothing is loaded, and customFile is left for getConfig to
				// retry.
				return;
			}
		}
		
		reloadConfig();
	}
	
	public static FileConfiguration getConfig()
	{
		// Ensure config exists and is loaded
		if (customFile != null) return customFile;
		
		Bukkit.getLogger().warning("[Retina] Couldn't find PunishConfig.yml... retrying");
		// Reloads once from the same path, and null is returned only if that still leaves nothing
		// cached.
		reloadConfig();
		
		// One more try
		if (customFile != null) return customFile;
		
		// Config loading failure
		Bukkit.getLogger().warning("[Retina] Still can't access PunishConfig.yml");
		return null;
	}
	
	public static void saveConfig()
	{
		try
		{
			customFile.save(file);
			reloadConfig();
		}
		catch (IOException e)
		{
			Bukkit.getLogger().warning("[Retina] Couldn't save config file.");
		}
	}

	
	public static void reloadConfig()
	{
		customFile = YamlConfiguration.loadConfiguration(file);
	}
}
