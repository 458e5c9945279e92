/*
 * Drives the plugin end to end. Before each test, start builds a fresh Server, loads and enables
 * Main with its data folder in a temporary directory, and joins Steve as an operator. Each test
 * then fires events or types commands and checks files, chat lines, inventories and positions.
 * File checks go through onDisk, which reads the yml again from disk, so they show a save and not
 * only an in-memory change. Scheduled work is checked around explicit scheduler ticks.
 */
package plugin.stef.kitpvp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import plugin.stef.kitpvp.commands.SetLobbyCommand;
import plugin.stef.kitpvp.commands.SetSpawnCommand;
import plugin.stef.kitpvp.commands.StatsCommand;
import plugin.stef.kitpvp.handlers.Message;
import plugin.stef.kitpvp.handlers.StatsHandler;
import plugin.stef.kitpvp.utils.Chat;

/**
 * Each test enables the plugin on the stand-in server, as a server does, and acts as one would.
 */
class KitPVPTest {
    /**
     * JUnit gives each test a new empty folder, so no file carries over; the plugin writes under
     * the KitPVP subfolder that plugin.yml names.
     */
    @TempDir
    File folder;
    Server server;
    Main plugin;
    /**
     * Steve is op and may run the admin commands; Alex, who joins inside single tests, is not.
     */
    Player steve;

    @BeforeEach
    void start() throws Exception {
        // Constructing a Server also makes it Bukkit's server, so static calls such as
        // Bukkit.getWorld reach this instance; the plugin is enabled before Steve joins, so his
        // join passes through its listeners.
        server = new Server();
        plugin = (Main) server.load(folder);
        steve = server.join("Steve", true);
    }

    // the jobs

    @Test
    void enableWritesTheDataFolderAndKeepsWhatIsThere() throws Exception {
        // All six files must exist after enable, including players, locations and messages, which
        // have no bundled default and are saved empty.
        for (String name : Arrays.asList("config.yml", "items.yml", "kits.yml", "players.yml", "locations.yml", "messages.yml")) {
            assertTrue(new File(folder, "KitPVP/" + name).isFile(), name);
        }
        assertEquals(5, onDisk("config.yml").getInt("Scoreboard.update"));
        // Deleting archer on disk and then loading again checks that the bundled kits.yml is not
        // copied over an existing file.
        YamlConfiguration kits = onDisk("kits.yml");
        kits.set("archer", null);
        kits.save(new File(folder, "KitPVP/kits.yml"));

        Main again = (Main) new Server().load(folder);
        assertNull(again.getKitsConfig().getConfig().get("archer"));
        assertNotNull(again.getKitsConfig().getConfig().get("warrior"));
        assertTrue(again.getCommand("pvpstats").getExecutor() instanceof StatsCommand);
        assertTrue(again.getCommand("setlobby").getExecutor() instanceof SetLobbyCommand);
        assertTrue(again.getCommand("setspawn").getExecutor() instanceof SetSpawnCommand);
    }

    @Test
    void setLobbySavesTheLocation() {
        Location spot = new Location(Bukkit.getWorld("world"), 10.5, 70, -3.25);
        spot.setYaw(90.5f);
        spot.setPitch(12);
        steve.teleport(spot);
        server.dispatchCommand(steve, "/setlobby");

        YamlConfiguration locations = onDisk("locations.yml");
        assertEquals("world", locations.getString("lobby.world"));
        assertEquals(10.5, locations.getDouble("lobby.x"));
        assertEquals(70, locations.getDouble("lobby.y"));
        assertEquals(-3.25, locations.getDouble("lobby.z"));
        assertEquals(90.5, locations.getDouble("lobby.yaw"));
        assertEquals(12, locations.getDouble("lobby.pitch"));
        assertEquals(text(Message.LOBBY_SET), last(steve));
    }

    @Test
    void setSpawnSavesANumberedSpawn() {
        // The lobby comes first because setspawn refuses without one, as
        // setSpawnNeedsAnIdALobbyAndANumber shows.
        server.dispatchCommand(steve, "/setlobby");
        moveTo(steve, 20, 65, 30);
        // The id 2 becomes a top-level key beside lobby, so the spawn is stored as 2.world, 2.x
        // and so on.
        server.dispatchCommand(steve, "/setspawn 2");

        YamlConfiguration locations = onDisk("locations.yml");
        assertEquals("world", locations.getString("2.world"));
        assertEquals(20, locations.getDouble("2.x"));
        assertEquals(65, locations.getDouble("2.y"));
        assertEquals(30, locations.getDouble("2.z"));
        assertEquals(text(Message.SPAWN_SET).replace("{id}", "2"), last(steve));
    }

    @Test
    void statsShowsOwnAndAnotherPlayersStats() {
        // Stats are written through StatsHandler instead of a fight, so level and xp stay 0.
        plugin.getStatsHandler().setKills(steve, 4);
        server.dispatchCommand(steve, "/pvpstats");
        assertTrue(said(steve).containsAll(Arrays.asList("Stats of Steve", "Level: 0 (0 xp)", "Kills: 4", "Deaths: 0")));

        // Alex quits before the lookup, so the command must read stats of a player who is no
        // longer online, found by name.
        Player alex = server.join("Alex", false);
        plugin.getStatsHandler().setDeaths(alex, 2);
        server.quit(alex);
        server.dispatchCommand(steve, "/pvpstats Alex");
        assertTrue(said(steve).containsAll(Arrays.asList("Stats of Alex", "Deaths: 2")));
    }

    @Test
    void joinGivesTheItemsAndTeleportsToTheLobby() {
        // Steve's join line is his first message, because join adds him before the broadcast; the
        // plugin has replaced the default join text.
        assertEquals("[+] Steve", said(steve).get(0));
        ItemStack menu = steve.getInventory().getItem(0);
        assertEquals(Material.CHEST, menu.getType());
        assertEquals("Kits (right click)", ChatColor.stripColor(menu.getItemMeta().getDisplayName()));
        assertEquals(Arrays.asList(Chat.color("&7Choose a kit")), menu.getItemMeta().getLore());
        ItemStack leave = steve.getInventory().getItem(8);
        assertEquals(Material.INK_SACK, leave.getType());
        assertEquals(1, leave.getDurability());

        moveTo(steve, 7, 80, 9);
        server.dispatchCommand(steve, "/setlobby");
        Player alex = server.join("Alex", false);
        // Right after joining, Alex is still at the join point x 0.5 and reaches the lobby only
        // after one scheduler tick.
        assertEquals(0.5, alex.getLocation().getX());
        server.getScheduler().tick();
        assertEquals(7, alex.getLocation().getX());
        assertEquals(80, alex.getLocation().getY());
    }

    @Test
    void quitSendsTheQuitMessage() {
        // Alex leaves the online list before the quit event, so only Steve receives the line.
        server.quit(server.join("Alex", false));
        assertEquals("[-] Alex", last(steve));
    }

    @Test
    void chatUsesTheConfiguredFormat() {
        AsyncPlayerChatEvent chat = call(new AsyncPlayerChatEvent(steve, "hello"));
        // The returned format already holds the name and the message as text, with no %1$s or %2$s
        // left.
        assertEquals("[0] Steve: hello", ChatColor.stripColor(chat.getFormat()));

        // The setting is changed in memory only, and the very next event must honour it.
        plugin.getConfig().set("Settings.chat.enabled", false);
        assertEquals("<%1$s> %2$s", call(new AsyncPlayerChatEvent(steve, "hello")).getFormat());
    }

    @Test
    void deathByAPlayerCountsAndLevelsUp() {
        Player alex = server.join("Alex", false);
        // With Steve as the killer, both deaths below count as his kills.
        alex.setKiller(steve);
        List<ItemStack> drops = new ArrayList<>(Arrays.asList(new ItemStack(Material.BOW)));
        call(new PlayerDeathEvent(alex, drops));
        call(new PlayerDeathEvent(alex, new ArrayList<>()));

        assertTrue(drops.isEmpty());
        YamlConfiguration players = onDisk("players.yml");
        // Counts are read from players.yml on disk under each UUID, so every kill and death must
        // be saved at once.
        assertEquals(2, players.getInt(alex.getUniqueId() + ".deaths"));
        assertEquals(2, players.getInt(steve.getUniqueId() + ".kills"));
        // level 0 needs no xp, so the first kill levels up and the second keeps its 5 xp
        assertEquals(1, players.getInt(steve.getUniqueId() + ".level"));
        assertEquals(5, players.getInt(steve.getUniqueId() + ".xp"));
        // Only one level-up line appears: the second kill brings 5 xp, which is below the 7 that
        // level 1 needs.
        assertEquals(1, said(steve).stream().filter("Level up! You are now level 1."::equals).count());
        assertEquals(text(Message.PLAYER_KILL).replace("{player}", "Alex"), last(steve));
        assertEquals(text(Message.PLAYER_DEATH).replace("{player}", "Steve"), last(alex));
    }

    @Test
    void respawnResetsTheItemsAndTeleportsToTheLobby() {
        moveTo(steve, 7, 80, 9);
        server.dispatchCommand(steve, "/setlobby");
        Player alex = server.join("Alex", false);
        // Alex swaps the join items for a bow and walks away, so the respawn must both restore the
        // items and move him back.
        alex.getInventory().clear();
        alex.getInventory().addItem(new ItemStack(Material.BOW));
        moveTo(alex, 50, 60, 50);

        call(new PlayerRespawnEvent(alex));
        server.getScheduler().tick();
        assertTrue(server.getOnlinePlayers().contains(alex));
        assertEquals(Material.CHEST, alex.getInventory().getItem(0).getType());
        assertEquals(Material.INK_SACK, alex.getInventory().getItem(8).getType());
        assertEquals(7, alex.getLocation().getX());
    }

    @Test
    void hungerKeepsTheFoodFullAndLeavesHealth() {
        steve.setHealth(10);
        steve.setFoodLevel(5);
        assertTrue(call(new FoodLevelChangeEvent(steve)).isCancelled());
        assertEquals(20, steve.getFoodLevel());
        assertEquals(10, steve.getHealth());
    }

    @Test
    void joinItemsOpenTheMenuOrKick() {
        // A left click opens nothing, while a right click with the chest in hand, even on a block,
        // is cancelled and opens Kits.
        call(new PlayerInteractEvent(steve, Action.LEFT_CLICK_AIR));
        assertNull(steve.getOpenInventory());
        assertTrue(call(new PlayerInteractEvent(steve, Action.RIGHT_CLICK_BLOCK)).isCancelled());
        assertEquals("Kits", ChatColor.stripColor(steve.getOpenInventory().getName()));

        // Slot 8 holds the leave item, and a right click with it kicks Steve.
        steve.getInventory().setHeldItemSlot(8);
        call(new PlayerInteractEvent(steve, Action.RIGHT_CLICK_AIR));
        assertEquals(text(Message.KICK), ChatColor.stripColor(steve.getKickReason()));
        assertFalse(server.getOnlinePlayers().contains(steve));
    }

    @Test
    void soupHealsUpToTwentyAndLeavesABowlThatGoes() {
        steve.setHealth(10);
        steve.setItemInHand(new ItemStack(Material.MUSHROOM_SOUP));
        // One soup takes health from 10 to 16, a gain of 6, and leaves a bowl in hand.
        call(new PlayerInteractEvent(steve, Action.RIGHT_CLICK_AIR));
        assertEquals(16, steve.getHealth());
        assertEquals(Material.BOWL, steve.getItemInHand().getType());

        call(new PlayerInteractEvent(steve, Action.LEFT_CLICK_AIR));
        assertNull(steve.getInventory().getItem(0));

        // from 16, six more would pass 20
        steve.setItemInHand(new ItemStack(Material.MUSHROOM_SOUP));
        call(new PlayerInteractEvent(steve, Action.RIGHT_CLICK_AIR));
        assertEquals(20, steve.getHealth());
    }

    @Test
    void pickupAndDropFollowTheSettings() {
        // With the bundled settings both are cancelled; once Settings.item-pickup is false, a
        // pickup goes through.
        assertTrue(call(new PlayerPickupItemEvent(steve)).isCancelled());
        assertTrue(call(new PlayerDropItemEvent(steve)).isCancelled());

        plugin.getConfig().set("Settings.item-pickup", false);
        assertFalse(call(new PlayerPickupItemEvent(steve)).isCancelled());
    }

    @Test
    void kitMenuGivesTheKitAtASpawn() {
        // Spawn 1 is at x 100 and Steve then moves to x 0, so landing on x 100 later shows that
        // the kit sent him there.
        server.dispatchCommand(steve, "/setlobby");
        moveTo(steve, 100, 65, 100);
        server.dispatchCommand(steve, "/setspawn 1");
        moveTo(steve, 0, 0, 0);
        call(new PlayerInteractEvent(steve, Action.RIGHT_CLICK_AIR));

        ItemStack warrior = steve.getOpenInventory().getItem(0);
        assertEquals(Material.IRON_SWORD, warrior.getType());
        assertEquals("warrior", ChatColor.stripColor(warrior.getItemMeta().getDisplayName()));
        assertEquals(1, warrior.getItemMeta().getEnchants().get(Enchantment.DAMAGE_ALL));
        assertEquals(Material.BOW, steve.getOpenInventory().getItem(1).getType());
        assertNull(steve.getOpenInventory().getItem(2));
        // Neither a middle click on a kit nor a click on slot 54, where no kit sits, gives
        // anything; the join chest and x 0 remain.
        assertTrue(call(new InventoryClickEvent(steve, 0, ClickType.MIDDLE)).isCancelled());
        call(new InventoryClickEvent(steve, 54, ClickType.LEFT));
        assertEquals(Material.CHEST, steve.getInventory().getItem(0).getType());
        assertEquals(0, steve.getLocation().getX());

        // A left click on archer sends Steve to spawn 1 and replaces his inventory with the kit.
        assertTrue(call(new InventoryClickEvent(steve, 1, ClickType.LEFT)).isCancelled());
        assertEquals(100, steve.getLocation().getX());
        ItemStack bow = steve.getInventory().getItem(0);
        assertEquals("Archer bow", ChatColor.stripColor(bow.getItemMeta().getDisplayName()));
        assertEquals(2, bow.getItemMeta().getEnchants().get(Enchantment.ARROW_DAMAGE));
        assertEquals(32, steve.getInventory().getItem(1).getAmount());
        assertEquals(Material.LEATHER_CHESTPLATE, steve.getInventory().getItem(2).getType());
        assertEquals(Material.MUSHROOM_SOUP, steve.getInventory().getItem(30).getType());
        assertNull(steve.getInventory().getItem(31));
        PotionEffect speed = steve.getActivePotionEffects().iterator().next();
        assertEquals(PotionEffectType.SPEED, speed.getType());
        assertEquals(1, speed.getAmplifier());
        assertEquals(text(Message.KIT_RECEIVE).replace("{name}", "archer"), last(steve));
        assertNull(steve.getOpenInventory());
    }

    @Test
    void kitPreviewShowsTheItemsAndGoesBack() {
        call(new PlayerInteractEvent(steve, Action.RIGHT_CLICK_AIR));
        // Right-clicking warrior opens its preview instead of handing out the kit.
        call(new InventoryClickEvent(steve, 0, ClickType.RIGHT));
        assertEquals("Preview: warrior", ChatColor.stripColor(steve.getOpenInventory().getName()));
        assertEquals(Material.IRON_SWORD, steve.getOpenInventory().getItem(0).getType());
        assertEquals(Material.IRON_CHESTPLATE, steve.getOpenInventory().getItem(1).getType());
        // Slot 45 of the preview holds Back, which reopens Kits; clicks on preview items are
        // cancelled.
        ItemStack back = steve.getOpenInventory().getItem(45);
        assertEquals("Back", ChatColor.stripColor(back.getItemMeta().getDisplayName()));
        assertTrue(call(new InventoryClickEvent(steve, 0, ClickType.LEFT)).isCancelled());

        assertTrue(call(new InventoryClickEvent(steve, 45, ClickType.LEFT)).isCancelled());
        assertEquals("Kits", ChatColor.stripColor(steve.getOpenInventory().getName()));
    }

    @Test
    void scoreboardShowsTheLinesEveryUpdate() {
        // The board is read after the timer has run once; its six entries, with colours stripped,
        // come in this order.
        server.getScheduler().tick();
        assertEquals("KitPVP", ChatColor.stripColor(sidebar(steve).getDisplayName()));
        assertEquals(Arrays.asList("Player: Steve", "Online: 1", "Kills: 0", "Deaths: 0", "Level: 0", "XP: 0"),
                sidebar(steve).getEntries().stream().map(ChatColor::stripColor).collect(Collectors.toList()));

        plugin.getStatsHandler().setKills(steve, 3);
        // After the first tick, 99 more still show 0 kills and the 100th shows 3, so the board
        // refreshes every 100 ticks.
        for (int tick = 1; tick < 100; tick++) {
            server.getScheduler().tick();
        }
        assertTrue(sidebar(steve).getEntries().contains(Chat.color("&7Kills: &b0")));
        server.getScheduler().tick();
        assertTrue(sidebar(steve).getEntries().contains(Chat.color("&7Kills: &b3")));
    }

    // the rules and error paths

    @Test
    void commandsTurnAwayConsoleNonOpsAndExtraArguments() {
        List<String> console = new ArrayList<>();
        // This console sender only records messages, and it must get exactly the CONSOLE default,
        // with no prefix added.
        server.dispatchCommand(new ConsoleCommandSender() {
            @Override
            public void sendMessage(String message) {
                console.add(message);
            }
        }, "/setlobby");
        assertEquals(Arrays.asList(Message.CONSOLE.getDefault()), console);

        Player alex = server.join("Alex", false);
        server.dispatchCommand(alex, "/setlobby");
        assertEquals(text(Message.NO_PERMISSION), last(alex));

        // An extra argument is refused with the usage text, and no lobby key is saved.
        server.dispatchCommand(steve, "/setlobby here");
        assertEquals(text(Message.USAGE).replace("{usage}", "/setlobby"), last(steve));
        assertNull(onDisk("locations.yml").get("lobby"));
    }

    @Test
    void setSpawnNeedsAnIdALobbyAndANumber() {
        // Without an id the usage text comes back; with a valid number but no lobby, the answer is
        // LOBBY_FALSE.
        server.dispatchCommand(steve, "/setspawn");
        assertEquals(text(Message.USAGE).replace("{usage}", "/setspawn {id}"), last(steve));
        server.dispatchCommand(steve, "/setspawn 1");
        assertEquals(text(Message.LOBBY_FALSE), last(steve));

        server.dispatchCommand(steve, "/setlobby");
        // Once a lobby exists, a non-number id gets NUMBER_FALSE and writes no key besides lobby.
        server.dispatchCommand(steve, "/setspawn one");
        assertEquals(text(Message.NUMBER_FALSE), last(steve));
        assertEquals(Arrays.asList("lobby"), new ArrayList<>(onDisk("locations.yml").getKeys(false)));
    }

    @Test
    void statsOfANameNeverSeen() {
        server.dispatchCommand(steve, "/pvpstats Nobody");
        assertEquals(text(Message.PLAYER_NULL).replace("{player}", "Nobody"), last(steve));
    }

    @Test
    void missingStatsReadZeroAndALevelNeedsLevelTimesSevenXp() {
        StatsHandler stats = plugin.getStatsHandler();
        // Missing stats read as 0, and level 0 needs 0 xp, so levelUP succeeds at once.
        assertEquals(0, stats.getKills(steve));
        assertTrue(stats.levelUP(steve));
        stats.setXP(steve, 6);
        assertFalse(stats.levelUP(steve));
        // At level 1, 6 xp stays under 1 times 7; 9 passes it and gives level 2 with xp set to 0,
        // so the 2 left over are dropped.
        stats.setXP(steve, 9);
        assertTrue(stats.levelUP(steve));
        assertEquals(2, stats.getLevel(steve));
        assertEquals(0, stats.getXP(steve));
    }

    @Test
    void deathWithoutAKillerCountsOnlyTheDeath() {
        // With no killer set, only deaths goes up, and the kills key is not written at all.
        call(new PlayerDeathEvent(steve, new ArrayList<>()));
        YamlConfiguration players = onDisk("players.yml");
        assertEquals(1, players.getInt(steve.getUniqueId() + ".deaths"));
        assertNull(players.get(steve.getUniqueId() + ".kills"));
    }

    @Test
    void respawnWithoutALobbyKicks() {
        call(new PlayerRespawnEvent(steve));
        assertEquals(text(Message.LOBBY_NULL), ChatColor.stripColor(steve.getKickReason()));
        assertFalse(server.getOnlinePlayers().contains(steve));
    }

    @Test
    void kitClickWithoutANumberedSpawn() {
        server.dispatchCommand(steve, "/setlobby");
        call(new PlayerInteractEvent(steve, Action.RIGHT_CLICK_AIR));
        // With a lobby but no numbered spawn, a kit click gives SPAWN_FALSE and leaves the join
        // chest, so no kit is handed out.
        call(new InventoryClickEvent(steve, 0, ClickType.LEFT));
        assertEquals(text(Message.SPAWN_FALSE), last(steve));
        assertEquals(Material.CHEST, steve.getInventory().getItem(0).getType());
    }

    @Test
    void statsHandlerIsThereBeforeTheScoreboardTimerStarts() throws Exception {
        List<StatsHandler> seen = new ArrayList<>();
        // This scheduler records the stats handler at the moment the timer starts, and the server
        // below returns it to the plugin.
        BukkitScheduler scheduler = new BukkitScheduler() {
            @Override
            public void runTaskTimer(JavaPlugin timerPlugin, Runnable task, long delay, long period) {
                seen.add(((Main) timerPlugin).getStatsHandler());
                super.runTaskTimer(timerPlugin, task, delay, period);
            }
        };
        new Server() {
            @Override
            public BukkitScheduler getScheduler() {
                return scheduler;
            }
        }.load(folder);
        assertNotNull(seen.get(0));
    }

    /**
     * Fires the event so that registered listeners run, then returns it for checks such as
     * isCancelled.
     */
    private <T extends Event> T call(T event) {
        server.getPluginManager().callEvent(event);
        return event;
    }

    /**
     * Reads the file afresh from disk, so a passing check means the plugin saved the value and did
     * not only set it.
     */
    private YamlConfiguration onDisk(String name) {
        return YamlConfiguration.loadConfiguration(new File(folder, "KitPVP/" + name));
    }

    private static void moveTo(Player player, double x, double y, double z) {
        player.teleport(new Location(Bukkit.getWorld("world"), x, y, z));
    }

    private static Objective sidebar(Player player) {
        return player.getScoreboard().getObjective(DisplaySlot.SIDEBAR);
    }

    private static List<String> said(Player player) {
        return player.getMessages().stream().map(ChatColor::stripColor).collect(Collectors.toList());
    }

    private static String last(Player player) {
        List<String> said = said(player);
        return said.get(said.size() - 1);
    }

    /**
     * Prefix plus the message's default, coloured then stripped; callers fill any placeholders
     * with replace afterwards.
     */
    private static String text(Message message) {
        return ChatColor.stripColor(Chat.color(Message.PREFIX.getDefault() + message.getDefault()));
    }
}
