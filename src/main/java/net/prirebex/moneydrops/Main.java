/*
 * Starts the plugin in a set order: it copies the default config.yml, prepares the mob reward
 * config, fetches the Economy service that the static getEconomy hands out, and creates the reload
 * command and death listener with this instance. It then empties recentKills every 1200 ticks,
 * which is one minute at 20 ticks a second.
 */
package net.prirebex.moneydrops;

import java.util.HashMap;

import net.prirebex.moneydrops.commands.ReloadConfigs;
import net.prirebex.moneydrops.listeners.DeathListener;
import net.prirebex.moneydrops.utils.MobCashConfig;
import net.milkbowl.vault.economy.Economy;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin
{
	public String prefix = "&8[&6MoneyDrops&8] ";
	public HashMap<Player, Integer> recentKills = new HashMap<>();
	private static Economy economy;
	
	// Set up configs, economy, command and listener
	@Override
	public void onEnable()
	{
		saveDefaultConfig();
		MobCashConfig.setupConfig();
		economy = getServer().getServicesManager().load(Economy.class);
		new ReloadConfigs(this);
		new DeathListener(this);
		// Clear the per-minute kill counts
		getServer().getScheduler().scheduleSyncRepeatingTask(this, recentKills::clear, 1200, 1200);
	}
	
	public static Economy getEconomy()
	{
		return economy;
	}
}
