// Stand-in for the Bukkit server API: a command that players and the console can type.
package org.bukkit.command;

public class Command {
}
