// Stand-in for Minecraft's EntityView (intermediary class_1924); the queries are on class_1937.
package net.minecraft;

public interface class_1924 {
}
