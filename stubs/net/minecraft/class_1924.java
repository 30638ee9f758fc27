// Stand-in for Minecraft's EntityView; the queries are on class_1937.
package net.minecraft;

public interface class_1924 {
}
