/*
 * Checks the SkyPvp arena. Items gained inside are held back on leaving and returned on the next
 * entry. [Free] signs need build permission and a filled second line, and clicking one opens a
 * chest of its item. A death clears the inventory only when there is a killer.
 */
package DE.BradeMex.System;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import DE.BradeMex.System.SkyPvp.SkyPvp;

import java.util.ArrayList;
import java.util.Collections;

import org.bukkit.Bukkit;
import org.bukkit.ConsoleHost;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class SkyPvpTest extends PluginTest {

	@Test
	void walkingOutAndBackInGivesTheItemsBack() {
		Player p = new Player("sam", Variables.UsePermission);
		Player other = new Player("otto", Variables.UsePermission);
		enter(p, "skypvp");
		enter(other, "skypvp");
		p.getInventory().addItem(new ItemStack(264, 2));
		leave(p, "skypvp");
		// The two items of id 264 added inside are gone after leaving, and the player is left in
		// adventure mode.
		assertEquals("storage [], armour [null, null, null, null]", p.getInventory().toString());
		assertEquals(GameMode.ADVENTURE, p.gameMode);
		assertEquals(Gamestate.SkyPvp, Main.getGamestate());
		leave(other, "skypvp");
		assertEquals(Gamestate.Lobby, Main.getGamestate());
		// The region name is accepted in another case here, and the items taken on leaving come
		// back on this entry.
		enter(p, "SkyPvp");
		assertEquals("storage [id 264 x2], armour [null, null, null, null]", p.getInventory().toString());
		assertEquals(Gamestate.SkyPvp, Main.getGamestate());
	}

	@Test
	void freeSigns() {
		Player builder = new Player("bo", Variables.BuildPermission);
		Block sign = ConsoleHost.placeSign(builder, "[Free]", "264");
		assertArrayEquals(new String[] {"§c[§dFree§c]", "264", "", ""}, sign.lines);
		// Without build permission the sign is removed: its block is turned to AIR.
		assertEquals(Material.AIR, ConsoleHost.placeSign(new Player("guest"), "[Free]", "264").getType());
		String refused = printed(() -> assertEquals(Material.AIR, ConsoleHost.placeSign(builder, "[Free]", " ").getType()));
		assertTrue(refused.startsWith("[bo] " + Variables.prefix + "§7In der Zweiten Zeile"), refused);
		// Signs not headed [Free] are left alone, even with a blank second line.
		assertEquals(Material.SIGN_POST, ConsoleHost.placeSign(builder, "Shop", " ").getType());
	}

	@Test
	void clickingAFreeSignOpensAChestOfItsItem() {
		Player p = new Player("sam", Variables.UsePermission);
		enter(p, "skypvp");
		Player builder = new Player("bo", Variables.BuildPermission);
		call(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, ConsoleHost.placeSign(builder, "[Free]", "264")));
		// The opened inventory must have 27 slots, each holding one item of id 264, the number on
		// the sign's second line.
		assertEquals(Collections.nCopies(27, "id 264 x1").toString(), p.openInventory.toString());
		Block noNumber = ConsoleHost.placeSign(builder, "[Free]", "diamond");
		String said = printed(() -> call(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, noNumber)));
		assertEquals("[sam] " + Variables.prefix + "§eIn Zeile 2 wurde kine gültige ID gefunden.\n", said);
	}

	@Test
	void spawnsAndDeaths() {
		spawn("gg", "setspawn", 1);
		spawn("gg", "setdeath", 2);
		spawn("sky", "setspawn", 5);
		spawn("sky", "setdeath", 6);
		Player guest = new Player("guest");
		guest.getInventory().addItem(new ItemStack(264, 1));
		printed(() -> enter(guest, "skypvp"));
		assertEquals("world 5.0 64.0 5.0 yaw 90.0 pitch 10.0", guest.getLocation().toString());
		leave(guest, "skypvp");
		assertEquals("storage [id 264 x1], armour [null, null, null, null]", guest.getInventory().toString());

		Player killer = new Player("kat", Variables.UsePermission);
		Player victim = new Player("vin", Variables.UsePermission);
		enter(killer, "skypvp");
		enter(victim, "skypvp");
		victim.getInventory().addItem(new ItemStack(264, 1));
		victim.setLevel(2);
		// onDeath is called directly with no killer set, and the inventory and level 2 must
		// survive it.
		new SkyPvp().onDeath(new PlayerDeathEvent(victim, new ArrayList<>(), "fell"));
		assertEquals("storage [id 264 x1], armour [null, null, null, null]", victim.getInventory().toString());
		assertEquals(2, victim.getLevel());

		die(victim, killer);
		assertEquals("storage [], armour [null, null, null, null]", victim.getInventory().toString());
		// With a killer the inventory is emptied, and five ticks later the victim stands on the
		// sky death spawn at x 6.
		Bukkit.getScheduler().advance(5);
		assertEquals("world 6.0 64.0 6.0 yaw 90.0 pitch 10.0", victim.getLocation().toString());
	}
}
