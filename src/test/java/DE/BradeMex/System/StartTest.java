/*
 * Checks what enabling the plug-in sets up: the main class, the executor class behind each of the
 * labels gg, ffa and sky, and the listener classes registered.
 */
package DE.BradeMex.System;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import DE.BradeMex.System.FreeForAll.FreeForAll;
import DE.BradeMex.System.FreeForAll.FreeForallCMD;
import DE.BradeMex.System.GunGame.GunGame;
import DE.BradeMex.System.GunGame.GunGameCMD;
import DE.BradeMex.System.SkyPvp.SkyPvp;
import DE.BradeMex.System.SkyPvp.SkyPvpCMD;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.junit.jupiter.api.Test;

class StartTest extends PluginTest {

	@Test
	void enableJoinsCommandsAndListeners() {
		assertInstanceOf(Main.class, plugin);
		assertInstanceOf(GunGameCMD.class, plugin.getCommand("gg").getExecutor());
		assertInstanceOf(FreeForallCMD.class, plugin.getCommand("ffa").getExecutor());
		assertInstanceOf(SkyPvpCMD.class, plugin.getCommand("sky").getExecutor());
		List<Class<?>> listeners = new ArrayList<>();
		for (Listener l : Bukkit.getPluginManager().listeners) {
			listeners.add(l.getClass());
		}
		// Comparing whole lists pins down exactly these three listeners, no more, in the order
		// GunGame, FreeForAll, SkyPvp.
		assertEquals(Arrays.asList(GunGame.class, FreeForAll.class, SkyPvp.class), listeners);
	}
}
