// Stand-in for Minecraft's TagKey: here the tag holds its own members.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public record class_6862<T>(Set<T> values) {
    public class_6862() {
        this(new HashSet<>());
    }
}
