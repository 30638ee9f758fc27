// Stand-in for Minecraft's TrackedDataHandler: the type of a tracked value.
package net.minecraft;

public class class_2941<T> {
}
