// Stand-in: Bukkit API
package org.bukkit.entity;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;
import org.bukkit.*;
import org.bukkit.command.CommandSender;

public interface Player extends LivingEntity, CommandSender, OfflinePlayer
{
	GameMode getGameMode();
	World getWorld();
	Spigot spigot();
	class Spigot
	{
		/**
		 * This does nothing, whereas Spigot's version throws UnsupportedOperationException.
		 */
		public void sendMessage(ChatMessageType position, BaseComponent... components)
		{
		}
	}
}
