// Stand-in for Fabric Loader's mixin bootstrap: a Java agent that has sponge-mixin weave the Minecraft stand-ins.
package net.fabricmc.loader.impl;

import com.google.gson.JsonObject;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import net.fabricmc.loader.api.FabricLoader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public final class MixinAgent {
    private static final Logger LOG = LoggerFactory.getLogger("FabricLoader/Mixin");

    /**
     * Runs as a Java agent before main, whereas Fabric Loader applies mixins inside its Knot class
     * loader.
     */
    public static void premain(String args, Instrumentation inst) throws ReflectiveOperationException {
        MixinBootstrap.init();
        // client and server run in one process, as in single-player: client and common mixins apply
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        for (JsonObject mod : FabricLoader.getInstance().getMods()) {
            for (String config : FabricLoader.names(mod.getAsJsonArray("mixins"), "config")) {
                Mixins.addConfiguration(config);
                LOG.info("Applying mixin config {} of {}", config, mod.get("id").getAsString());
            }
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        inst.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain,
                    byte[] bytes) {
                // Only net/minecraft/ classes are woven here, but Fabric Loader can apply mixins
                // to mod classes too.
                if (name == null || !name.startsWith("net/minecraft/")) {
                    return null;
                }
                try {
                    String dotted = name.replace('/', '.');
                    return MixinService.transformer.transformClassBytes(dotted, dotted, bytes);
                } catch (Throwable t) {
                    // the JVM drops a transformer's exceptions silently, so say what failed
                    LOG.error("Mixin could not transform {}", name, t);
                    throw t;
                }
            }
        });
    }
}
