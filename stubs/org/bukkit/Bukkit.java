// Stand-in: Bukkit API
package org.bukkit;

import java.util.logging.Logger;
import org.bukkit.plugin.PluginManager;

public final class Bukkit
{
	private static Server server;

	public static Server getServer()
	{
		return server;
	}

	/**
	 * This may replace a set server, whereas Bukkit throws instead.
	 */
	public static void setServer(Server newServer)
	{
		server = newServer;
	}

	public static Logger getLogger()
	{
		return Logger.getLogger("Minecraft");
	}

	public static PluginManager getPluginManager()
	{
		return server.getPluginManager();
	}
}
