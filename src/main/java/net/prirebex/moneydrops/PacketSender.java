package net.prirebex.moneydrops;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.entity.Player;

public class PacketSender
{
	// Show the message in the action bar
	public void sendPacket(String message, Player player)
	{
		// Only § colour codes are parsed here; & codes must be translated first.
		player.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(message));
	}
}
