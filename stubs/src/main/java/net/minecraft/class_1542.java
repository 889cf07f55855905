// Stand-in for Minecraft's ItemEntity (net.minecraft.class_1542), intermediary names: a stack
// thrown into the world. The stand-in world keeps no entities.
package net.minecraft;

public class class_1542 {}
