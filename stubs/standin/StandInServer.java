// Stand-in for a Spigot server, Vault's economy and one player
package standin;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.*;
import net.milkbowl.vault.economy.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class StandInServer extends Player.Spigot implements Server, PluginManager, ServicesManager, BukkitScheduler, Economy, Player
{
	public final Map<OfflinePlayer, Double> balances = new HashMap<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();
	private final List<Runnable> tasks = new ArrayList<>();
	private JavaPlugin plugin;
	// The player's, and what it got as plain text
	public final Set<String> permissions = new HashSet<>();
	public final List<String> chat = new ArrayList<>();
	public final List<String> actionBar = new ArrayList<>();

	public StandInServer(File pluginsFolder) throws Exception
	{
		Bukkit.setServer(this);
		Map<String, Map<String, Map<String, Object>>> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		for (String name : description.get("commands").keySet())
			commands.put(name, new PluginCommand());
		description.get("permissions").forEach((name, permission) ->
		{
			// Only permissions whose default is true are granted, while Bukkit also honours op and
			// not op defaults.
			if (permission.get("default") == Boolean.TRUE) permissions.add(name);
		});
		String name = String.valueOf(description.get("name"));
		plugin = (JavaPlugin) Class.forName(String.valueOf(description.get("main"))).newInstance();
		plugin.init(new PluginDescriptionFile(name), new File(pluginsFolder, name));
		plugin.onEnable();
	}

	// The player kills mobs
	public void kill(EntityType... types) throws Exception
	{
		for (EntityType type : types)
		{
			EntityDeathEvent event = new EntityDeathEvent(new LivingEntity()
			{
				public Player getKiller()
				{
					return StandInServer.this;
				}

				public EntityType getType()
				{
					return type;
				}
			});
			// Every @EventHandler method of every listener gets each event, whatever its parameter
			// type, while Bukkit calls a handler only for events of its declared type.
			for (Listener listener : listeners)
				for (Method method : listener.getClass().getMethods())
					if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, event);
		}
	}

	public void minute()
	{
		tasks.forEach(Runnable::run);
	}

	public void command(String name)
	{
		commands.get(name).execute(this, name, new String[0]);
	}

	public PluginManager getPluginManager()
	{
		return this;
	}

	public ServicesManager getServicesManager()
	{
		return this;
	}

	public BukkitScheduler getScheduler()
	{
		return this;
	}

	public PluginCommand getPluginCommand(String name)
	{
		return commands.get(name);
	}

	public Plugin getPlugin(String name)
	{
		// The name is ignored and this plugin is returned, while Bukkit gives null for unknown
		// names.
		return plugin;
	}

	public void registerEvents(Listener listener, Plugin owner)
	{
		listeners.add(listener);
	}

	public <T> T load(Class<T> service)
	{
		// This server is returned for any service without registration, while Bukkit returns the
		// registered provider or null.
		return service.cast(this);
	}

	public int scheduleSyncRepeatingTask(Plugin owner, Runnable task, long delay, long period)
	{
		// Delay and period are ignored, and each task runs only when minute is called.
		tasks.add(task);
		return tasks.size();
	}

	public EconomyResponse depositPlayer(OfflinePlayer player, double amount)
	{
		balances.merge(player, amount, Double::sum);
		return new EconomyResponse();
	}

	public Player getKiller()
	{
		return null;
	}

	public EntityType getType()
	{
		return EntityType.PLAYER;
	}

	public void sendMessage(String message)
	{
		sendMessage(ChatMessageType.CHAT, TextComponent.fromLegacyText(message));
	}

	public boolean hasPermission(String name)
	{
		return permissions.contains(name);
	}

	public GameMode getGameMode()
	{
		return GameMode.SURVIVAL;
	}

	public World getWorld()
	{
		return () -> "world";
	}

	public Spigot spigot()
	{
		return this;
	}

	public void sendMessage(ChatMessageType position, BaseComponent... components)
	{
		String text = TextComponent.toPlainText(components);
		(position == ChatMessageType.ACTION_BAR ? actionBar : chat).add(text);
		System.out.println("[" + position + "] " + text);
	}

	// The start
	public static void main(String... args) throws Exception
	{
		StandInServer server = new StandInServer(new File("plugins"));
		for (String arg : args)
			if (server.commands.containsKey(arg)) server.command(arg);
			else server.kill(EntityType.valueOf(arg.toUpperCase()));
		System.out.println("Balance: " + server.balances.getOrDefault(server, 0.0));
	}
}
