// Stand-in: Bukkit API
package org.bukkit.plugin;

import java.io.File;

public interface Plugin
{
	File getDataFolder();
	PluginDescriptionFile getDescription();
	void onEnable();
}
