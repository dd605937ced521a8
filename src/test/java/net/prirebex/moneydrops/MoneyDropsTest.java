/*
 * Drives the plugin on StandInServer. Each test enables it in a new temporary folder, checks that
 * enabling leaves mobCashConfig.yml empty, then writes five mob rewards and reloads. The tests
 * then edit config.yml text, kill mobs as the one player, and compare the balance and the exact
 * action-bar list.
 */
package net.prirebex.moneydrops;

import static java.util.Arrays.asList;
import static org.bukkit.entity.EntityType.*;
import static org.junit.Assert.*;
import java.nio.file.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import standin.StandInServer;

public class MoneyDropsTest
{
	private static final String PICKUP = "You killed a Zombie and earned $5.00";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private StandInServer server;

	// Enable (creates an empty mobCashConfig.yml), list mobs, reload
	@Before
	public void enableListMobsAndReload() throws Exception
	{
		server = new StandInServer(folder.getRoot());
		assertEquals(0, Files.size(file("mobCashConfig.yml")));
		// The zombie pays 5, the cow 2.5 and the pig 0, and the sheep's chance is not a number, so
		// mobCash expects only the zombie and cow to pay: 5 + 2.5 = 7.5.
		Files.write(file("mobCashConfig.yml"), "mobs: {zombie: {displayname: Zombie, reward: 5, chance: 100%}, cow: {reward: 2.5, chance: 100}, pig: {reward: 0}, player: {reward: 1}, sheep: {reward: 5, chance: often}}".getBytes());
		server.command("mdreload");
	}

	private Path file(String name)
	{
		return folder.getRoot().toPath().resolve("MoneyDrops/" + name);
	}

	// Edit config.yml, then /mdreload
	private void edit(String from, String to) throws Exception
	{
		// replace changes every occurrence of from, not just the first, and the reload makes the
		// plugin read the edited file.
		Files.write(file("config.yml"), new String(Files.readAllBytes(file("config.yml"))).replace(from, to).getBytes());
		server.command("mdreload");
	}

	private void assertEarned(double balance, String... actionBar)
	{
		assertEquals(balance, server.balances.getOrDefault(server, 0.0), 0);
		assertEquals(asList(actionBar), server.actionBar);
	}

	@Test
	public void mobCash() throws Exception
	{
		server.kill(ZOMBIE, COW, PIG, SHEEP);
		assertEarned(7.5, PICKUP, "You killed a cow and earned $2.5");
		assertEquals(asList("[MoneyDrops] Successfully reloaded configs!"), server.chat);
		server.kill(PLAYER);
	}

	@Test
	public void chatAndDefaultMessage() throws Exception
	{
		server.permissions.remove("moneydrops.action");
		server.permissions.add("moneydrops.chat");
		edit("'&6You killed a&l [mobName] &r&6and earned &l$[reward]'", "''");
		edit("{s", "{S");
		edit("{w", "{W");
		server.kill(ZOMBIE);
		assertEarned(5);
		// Index 4 comes after four reload replies, one from setup and three from edit, and the
		// emptied message must still give the PICKUP text.
		assertEquals(PICKUP, server.chat.get(4));
	}

	@Test
	public void rules() throws Exception
	{
		edit("true", "false");
		server.permissions.add("moneydrops.mobcash.worldexempt");
		server.kill(ZOMBIE);
		server.permissions.add("moneydrops.mobcash.gamemodeexempt");
		server.permissions.remove("moneydrops.mobcash.worldexempt");
		server.kill(ZOMBIE);
		server.permissions.add("moneydrops.mobcash.worldexempt");
		server.kill(ZOMBIE);
		server.permissions.remove("moneydrops.mobcash.earn");
		server.kill(ZOMBIE);
		// Exactly one of the four kills should pay. Permissions accumulate, so the last kill has
		// both exemptions but no earn.
		assertEarned(5, PICKUP);
	}

	@Test
	public void killLimit() throws Exception
	{
		edit("PerMinute: 30", "PerMinute: 1");
		server.kill(ZOMBIE, ZOMBIE, ZOMBIE);
		server.minute();
		server.kill(ZOMBIE);
		server.permissions.add("moneydrops.mobcash.timeoutimmune");
		server.kill(ZOMBIE);
		// With a limit of 1, the first zombie pays, the second only warns and the third adds no
		// action-bar message. minute clears the counts so one more pays, and timeoutimmune lets
		// another pay past the limit, giving 3 × 5 = 15.
		assertEarned(15, PICKUP, "No more cash this minute", PICKUP, PICKUP);
	}
}
