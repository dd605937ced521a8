package net.prirebex.moneydrops.listeners;

import java.util.Random;

import net.prirebex.moneydrops.Main;
import net.prirebex.moneydrops.PacketSender;
import net.prirebex.moneydrops.utils.MobCashConfig;
import net.prirebex.moneydrops.utils.Utils;
import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class DeathListener implements Listener
{
	private Main plugin;
	public DeathListener(final Main plugin)
	{
		this.plugin = plugin;
		// It registers itself, so creating an instance is all that is needed to start receiving
		// death events.
		Bukkit.getPluginManager().registerEvents(this, plugin);
	}
	
	// Handle entity death
	@EventHandler
	public void onEntityDeath(EntityDeathEvent e)
	{
		LivingEntity entity = e.getEntity();
		// getKiller is null for deaths not caused by a player, and that ends handling below.
		Player killer = entity.getKiller();
		
		if (killer == null || entity == null) return;		// Killer has to be a player
		if (killer.getType().toString() != "PLAYER") return;	// Verify killer is a player, to avoid errors
		
    	// The lower-cased type name is the key under "mobs." in mobCashConfig.yml, for example
    	// "zombie".
    	String entity_type = entity.getType().toString().toLowerCase();	// Load entity type
    	
        // Load configs
		FileConfiguration mobConfig = MobCashConfig.getConfig();
		if (mobConfig == null) return;
		FileConfiguration pluginConfig = this.plugin.getConfig();
		if (pluginConfig == null) return;
		
		// Check general earn permission
		if (!killer.hasPermission("moneydrops.mobcash.earn")) return;
		
		// Check gamemode exemption
		if (!killer.hasPermission("moneydrops.mobcash.gamemodeexempt"))
		{
			// A gamemode missing from this section still pays; only a listed gamemode set to false
			// blocks the reward.
			for (String key : pluginConfig.getConfigurationSection("mobCash.gamemodes").getKeys(false))
			{
				if (key.equalsIgnoreCase(killer.getGameMode().toString()))
				{
					if (!pluginConfig.getBoolean("mobCash.gamemodes." + key)) return;
				}
			}
		}
		
		// Check world exemption
		if (!killer.hasPermission("moneydrops.mobcash.worldexempt"))
		{
			// Same rule for worlds: unlisted worlds pay out.
			for (String key : pluginConfig.getConfigurationSection("mobCash.worlds").getKeys(false))
			{
				if (key.equalsIgnoreCase(killer.getWorld().getName()))
				{
					if (!pluginConfig.getBoolean("mobCash.worlds." + key)) return;
				}
			}
		}
		
		// Check if the drop exists in the config
    	if (mobConfig.getString("mobs."+entity_type) != null)
    	{
    		String display_name = mobConfig.getString("mobs."+entity_type+".displayname");
    		if (display_name == null && display_name != "" && display_name != " ") display_name = entity_type; // Set display_name as entity name if it's not preset
    		double reward = mobConfig.getDouble("mobs."+entity_type+".reward");
    		// A zero, negative or missing reward pays nothing and counts no kill.
    		if (reward <= 0) return;
    		
    		// Load chance of reward and compare to the random generator
			double chanceOfReward = 50.00;
			String temp = mobConfig.getString("mobs."+entity_type+".chance");
			if (temp == null) temp = "" + chanceOfReward;
			// Strip the % sign before parsing
			temp = temp.replace("%", "");
			try
			{
				chanceOfReward = Double.parseDouble(temp);
			}
			catch (NumberFormatException error)
			{
				return; // Chance is saved in the config incorrectly
			}
			
			Random r = new Random();
			// Uniform in [0, 100). A chance of 25 lets about a quarter of kills through, and 100
			// or more lets every kill through.
			double randomValue = 100.00 * r.nextDouble();
			if (randomValue > chanceOfReward) return; // Drop failed to drop
			
			// Track recent kills for the per-minute limit
			
			Integer recentKills = 0;
			// Only kills that passed the chance roll are counted, including kills beyond the
			// limit.
			if (this.plugin.recentKills.containsKey(killer)) recentKills = this.plugin.recentKills.get(killer);
			recentKills += 1;	// Increment kills
			this.plugin.recentKills.put(killer, recentKills);
			
			String rewardMessage = null;
			
			Integer maxKillsPerMinute = pluginConfig.getInt("mobCash.maxKillsPerMinute");
			
			// Show the cooldown message once, when the limit is first exceeded
			if (recentKills == maxKillsPerMinute + 1)
			{
				rewardMessage = pluginConfig.getString("mobCash.cashCooldownMessage");
			}
			// Immune players are paid past the limit, and their pickup message replaces the
			// cooldown one.
			if (recentKills <= maxKillsPerMinute || killer.hasPermission("moneydrops.mobcash.timeoutimmune"))
			{
				// Reward the player
				// Add cash to player
				Economy economy = Main.getEconomy();			
				economy.depositPlayer(killer, reward);
				
				// Use the pickup message, falling back to the default when it's empty
				rewardMessage = pluginConfig.getString("mobCash.cashPickupMessage");			
				// An empty configured message falls back to this built-in text.
				if (rewardMessage.length() == 0) rewardMessage = "&6You killed a&l [mobName] &r&6and earned &l$[reward]";
			}
			
			if (rewardMessage != null)
			{
				// Handle cash message (actionbar and/or chat)
				rewardMessage = rewardMessage.replace("[mobName]", display_name);
				rewardMessage = rewardMessage.replace("[reward]", Utils.format_currency(reward));
	        		
				// The two permissions are independent, so a player may get the action bar, chat,
				// both or neither.
				if (killer.hasPermission("moneydrops.action"))
				{
					PacketSender packet = new PacketSender();
					packet.sendPacket(Utils.chat(rewardMessage), killer);
				}
				if (killer.hasPermission("moneydrops.chat"))
					killer.sendMessage(Utils.chat(rewardMessage));
			}
    	}
	}
}
