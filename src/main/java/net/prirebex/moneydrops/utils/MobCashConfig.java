/*
 * Keeps one in-memory copy of mobCashConfig.yml from the MoneyDrops data folder in static fields.
 * setupConfig must run first: it sets the file path, creates an empty file when missing and loads
 * it, and getConfig, saveConfig and reloadConfig all rely on that path.
 */
package net.prirebex.moneydrops.utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class MobCashConfig
{
	private static File file;
	private static FileConfiguration customFile;
	
	public static void setupConfig()
	{
		file = new File(Bukkit.getServer().getPluginManager().getPlugin("MoneyDrops").getDataFolder(), "mobCashConfig.yml");
		
		// A newly created file is empty, so it loads as a config with no keys.
		if (!file.exists())
		{
			try
			{
				Bukkit.getLogger().info(String.format("[%s] mobCashConfig.yml doesn't exist. Creating file now.", Bukkit.getServer().getPluginManager().getPlugin("MoneyDrops").getDescription().getName()));
				file.createNewFile();
			}
			catch (IOException e)
			{
				Bukkit.getLogger().severe(String.format("[%s] Couldn't create mobCashConfig.yml", Bukkit.getServer().getPluginManager().getPlugin("MoneyDrops").getDescription().getName()));
				// Returning here skips loading, so customFile keeps its earlier value and
				// getConfig will try again later.
				return;
			}
		}
		
		reloadConfig();
	}
	
	public static FileConfiguration getConfig()
	{
		// Ensure config exists and is loaded
		if (customFile != null) return customFile;
		
		Bukkit.getLogger().warning(String.format("[%s] Couldn't find mobCashConfig.yml... Retrying...", Bukkit.getServer().getPluginManager().getPlugin("MoneyDrops").getDescription().getName()));
		// One reload attempt covers a config that was never loaded.
		reloadConfig();
		
		// One more try
		if (customFile != null) return customFile;
		
		// Config loading failure
		Bukkit.getLogger().severe(String.format("[%s] Couldn't access mobCashConfig.yml", Bukkit.getServer().getPluginManager().getPlugin("MoneyDrops").getDescription().getName()));
		return null;
	}
	
	public static void saveConfig()
	{
		try
		{
			customFile.save(file);
			// Reloading right after the write keeps the cached copy in line with what is on disk.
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
