/*
 * Base for player-only commands: onCommand rejects console senders, checks the permission, then
 * checks the argument count before handing off to executeCommand, which subclasses implement.
 */
package plugin.stef.kitpvp.handlers;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;

import plugin.stef.kitpvp.utils.Chat;

public abstract class CommandHandler implements CommandExecutor {
    //e.g /command <data>
    private int length; // maximum amount of arguments
    private String command, permission, usage; // usage not required but incase

    public CommandHandler(String command, String permission, String usage, int length){
        this.command = command;
        this.permission = permission;
        this.usage = usage;
        this.length = length;
    }
    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
        // Console gets the plain default text, with no prefix and no color handling.
        if(commandSender instanceof ConsoleCommandSender){
            commandSender.sendMessage(Message.CONSOLE.getDefault());
            return true;
        }
        if(!commandSender.hasPermission(permission)){
            commandSender.sendMessage(Chat.color(Message.PREFIX.getDefault() + Message.NO_PERMISSION.getDefault()));
            return true;
        }
        // Accepts up to length arguments: with length 1, zero or one argument runs the command and
        // two fall through to the usage message.
        if(length >= args.length){
            if(args.length <= length){
                return executeCommand(commandSender, command, args);
            }
        }
        // Returning true here stops Bukkit from also sending the usage text from plugin.yml.
        commandSender.sendMessage(Chat.color(Message.PREFIX.getDefault() + Message.USAGE.getDefault()).replace("{usage}", usage));
        return true;
    }
    public abstract boolean executeCommand(CommandSender commandSender, Command command, String[] args);

    /**
     * Get the command
     * @return command
     */
    public String getCommand(){
        return command;
    }
}
