// Stand-in for Minecraft's MinecraftServer (net.minecraft.server.MinecraftServer).
package net.minecraft.server;

public class MinecraftServer {
    /** Runs the task at once: client and server share one thread here. */
    public void execute(Runnable task) {
        task.run();
    }
}
