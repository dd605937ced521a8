/*
 * Handles the mdreload command: rereads the mob cash YAML file and the plugin's main config from
 * disk, then confirms to the sender with the plugin prefix.
 */
package net.prirebex.moneydrops.commands;

import net.prirebex.moneydrops.Main;
import net.prirebex.moneydrops.utils.MobCashConfig;
import net.prirebex.moneydrops.utils.Utils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ReloadConfigs implements CommandExecutor
{
    private Main plugin;
// Get the actual plugin
    public ReloadConfigs(Main plugin)
    {
        this.plugin = plugin;
        plugin.getCommand("mdreload").setExecutor(this);
    }
// Handle commands from players
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
    {
    	MobCashConfig.reloadConfig();
    	this.plugin.reloadConfig();
    	sender.sendMessage(Utils.chat(this.plugin.prefix + "&6Successfully reloaded configs!"));
    	// Returning true stops Bukkit from sending the command's usage text.
    	return true;
    }
}
