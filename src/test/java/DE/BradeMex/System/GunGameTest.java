/*
 * Checks the gun game arena through region events. Entry gives a survival-mode wooden-axe kit and
 * cannot be repeated, and leaving restores the player's own items and game mode. Kills raise the
 * killer's level and gear, and the victim is reset and sent to the death spawn five ticks later.
 * Players without permission go to the join spawn.
 */
package DE.BradeMex.System;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class GunGameTest extends PluginTest {

	@Test
	void enterTwiceThenLeaveGivesOwnItemsBack() {
		Player p = new Player("gina", Variables.UsePermission);
		p.getInventory().addItem(new ItemStack(1, 3));
		p.setGameMode(GameMode.ADVENTURE);
		assertFalse(enter(p, "GunGame").isCancelled());
		assertEquals(Gamestate.GunGame, Main.getGamestate());
		assertEquals(GameMode.SURVIVAL, p.gameMode);
		assertEquals("storage [WOOD_AXE x1], armour [null, null, null, null]", p.getInventory().toString());
		assertTrue(enter(p, "gungame").isCancelled());
		Player other = new Player("otto", Variables.UsePermission);
		enter(other, "gungame");
		leave(p, "gungame");
		assertEquals("storage [id 1 x3], armour [null, null, null, null]", p.getInventory().toString());
		assertEquals(GameMode.ADVENTURE, p.gameMode);
		assertEquals(Gamestate.GunGame, Main.getGamestate());
		leave(other, "gungame");
		assertEquals(Gamestate.Lobby, Main.getGamestate());
	}

	@Test
	void killsClimbTheLadderAndTheVictimGoesToTheDeathSpawn() {
		spawn("gg", "setspawn", 1);
		spawn("gg", "setdeath", 2);
		Player killer = new Player("kim", Variables.UsePermission);
		Player victim = new Player("vic", Variables.UsePermission);
		enter(killer, "gungame");
		enter(victim, "gungame");
		// Level 3 and health 4 are set so the next check shows both reset, to 0 and 20.
		victim.setLevel(3);
		victim.setHealth(4);
		die(victim, killer);
		assertTrue(victim.toString().startsWith("vic: storage [], armour [null, null, null, null]; level 0, health 20.0,"));
		// Worked timing: after four ticks the victim is still at the starting spot 0, 64, 0. The
		// fifth tick moves him to the death spawn at x 2.
		Bukkit.getScheduler().advance(4);
		assertEquals("world 0.0 64.0 0.0 yaw 0.0 pitch 0.0", victim.getLocation().toString());
		Bukkit.getScheduler().advance(1);
		assertEquals("world 2.0 64.0 2.0 yaw 90.0 pitch 10.0", victim.getLocation().toString());

		die(victim, killer);
		// The killer's level counts his kills. This is the second kill, so he has level 2 with the
		// axe and a leather helmet; after kills three to six he has level 6 with a wooden sword
		// and full leather armour.
		assertEquals(2, killer.getLevel());
		assertEquals("storage [WOOD_AXE x1], armour [null, null, null, LEATHER_HELMET x1]", killer.getInventory().toString());
		for (int kill = 3; kill <= 6; kill++) {
			die(victim, killer);
		}
		assertEquals(6, killer.getLevel());
		assertEquals("storage [WOOD_SWORD x1], armour [LEATHER_BOOTS x1, LEATHER_LEGGINGS x1, LEATHER_CHESTPLATE x1, LEATHER_HELMET x1]",
				killer.getInventory().toString());
	}

	@Test
	void withoutPermissionToTheJoinSpawn() {
		spawn("gg", "setspawn", 1);
		spawn("gg", "setdeath", 2);
		Player p = new Player("guest");
		p.getInventory().addItem(new ItemStack(1, 3));
		assertTrue(printed(() -> enter(p, "gungame")).startsWith("[guest] " + Variables.prefix + "§7Du hast keine Permission"));
		// The guest is put on the join spawn at x 1, not the death spawn at x 2.
		assertEquals("world 1.0 64.0 1.0 yaw 90.0 pitch 10.0", p.getLocation().toString());
		leave(p, "gungame");
		assertEquals("storage [id 1 x3], armour [null, null, null, null]", p.getInventory().toString());
	}
}
