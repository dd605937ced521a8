// Stand-in: Bukkit API
package org.bukkit;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.*;
import org.bukkit.scheduler.BukkitScheduler;

public interface Server
{
	PluginManager getPluginManager();
	ServicesManager getServicesManager();
	BukkitScheduler getScheduler();
	PluginCommand getPluginCommand(String name);
}
