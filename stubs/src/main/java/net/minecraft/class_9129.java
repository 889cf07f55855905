// Stand-in for Minecraft's RegistryByteBuf (net.minecraft.class_9129), intermediary names.
package net.minecraft;

/** The buffer play packets are written to (registries are global here, so it adds nothing). */
public class class_9129 extends class_2540 {
}
