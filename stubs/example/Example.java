// Example start, not part of the plugin: does a server's part with the stand-in of the Bukkit
// server API. The first argument is the player who joins, as op; each further one a command typed.
package example;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.entity.Player;

public class Example {
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        server.load(new File("plugins"));
        Player player = server.join(args[0], true);
        for (int i = 1; i < args.length; i++) {
            server.dispatchCommand(player, args[i]);
        }
        server.getScheduler().tick();
    }
}
