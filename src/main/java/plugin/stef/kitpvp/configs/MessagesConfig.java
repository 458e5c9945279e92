/*
 * Loads messages.yml, which has no bundled default, and gives the loaded result to Message.
 */
package plugin.stef.kitpvp.configs;

import plugin.stef.kitpvp.Main;
import plugin.stef.kitpvp.handlers.ConfigHandler;
import plugin.stef.kitpvp.handlers.Message;

public class MessagesConfig extends ConfigHandler {
    public MessagesConfig(Main plugin){
        super(plugin, "messages.yml", false);
    }

    @Override
    public void create(){
        // getConfig stays null until the base create has loaded the file.
        super.create();
        Message.setFile(getConfig());
    }
}
