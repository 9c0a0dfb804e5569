/*
 * Checks the free-for-all arena through region events. Entering swaps a player's items for the
 * iron kit, and leaving gives them back. The game state stays FreeForAll until the last player
 * leaves. A kill heals the killer and sends the victim to a spawn, and a player without permission
 * lands on the no-join spawn.
 */
package DE.BradeMex.System;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class FreeForAllTest extends PluginTest {

	@Test
	void enterGivesTheKitAndLeaveTheOwnItems() {
		Player p = new Player("fred", Variables.UsePermission);
		p.getInventory().addItem(new ItemStack(1, 3));
		enter(p, "FreeForAll");
		Player other = new Player("otto", Variables.UsePermission);
		enter(other, "freeforall");
		assertEquals(Gamestate.FreeForAll, Main.getGamestate());
		assertEquals("storage [IRON_SWORD x1, FISHING_ROD x1], armour [IRON_BOOTS x1 ' ', IRON_LEGGINGS x1 ' ', "
				+ "IRON_CHESTPLATE x1 ' ', IRON_HELMET x1 ' ']", p.getInventory().toString());
		leave(p, "freeforall");
		assertEquals("storage [id 1 x3], armour [null, null, null, null]", p.getInventory().toString());
		// Otto is still inside, so the state must not fall back to Lobby until he leaves below.
		assertEquals(Gamestate.FreeForAll, Main.getGamestate());
		leave(other, "freeforall");
		assertEquals(Gamestate.Lobby, Main.getGamestate());
	}

	@Test
	void aKillHealsTheKillerAndSendsTheVictimToTheDeathSpawn() {
		spawn("gg", "setspawn", 1);
		spawn("ffa", "setspawn", 3);
		Player killer = new Player("kai", Variables.UsePermission);
		Player victim = new Player("val", Variables.UsePermission);
		enter(killer, "freeforall");
		enter(victim, "freeforall");
		victim.setHealth(5);
		die(victim, killer);
		assertEquals("[HEAL 20 ticks, amplifier 20]", killer.effects.toString());
		assertTrue(victim.getInventory().toString().startsWith("storage [], "));
		assertEquals(20, victim.health);
		// The victim is moved only after scheduled ticks run. Five ticks on, the expected spot is
		// the ffa spawn set at x 3, not the gg spawn at x 1.
		Bukkit.getScheduler().advance(5);
		assertEquals("world 3.0 64.0 3.0 yaw 90.0 pitch 10.0", victim.getLocation().toString());
	}

	@Test
	void withoutPermissionToTheNoJoinSpawn() {
		spawn("ffa", "setspawn", 3);
		spawn("ffa", "setnojoin", 4);
		Player before = new Player("guest", Variables.UsePermission);
		enter(before, "freeforall");
		leave(before, "freeforall");
		Player p = new Player("guest");
		p.getInventory().addItem(new ItemStack(1, 3));
		// printed only keeps the message sent to the guest out of the test output; its text is not
		// checked.
		printed(() -> enter(p, "freeforall"));
		assertEquals("world 4.0 64.0 4.0 yaw 90.0 pitch 10.0", p.getLocation().toString());
		leave(p, "freeforall");
		assertEquals("storage [id 1 x3], armour [null, null, null, null]", p.getInventory().toString());
	}
}
