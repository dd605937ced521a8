// Stand-in: Bukkit API, handing on to BungeeCord's chat API
package org.bukkit;

public enum ChatColor
{
	/**
	 * No colour constants, unlike Bukkit's.
	 */
	;

	public static String translateAlternateColorCodes(char altColorChar, String text)
	{
		return net.md_5.bungee.api.ChatColor.translateAlternateColorCodes(altColorChar, text);
	}
}
