// Stand-in for Forge's Mod annotation: marks the mod's main class, and EventBusSubscriber the classes whose static handlers Forge registers.
package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
    String value();

    /**
     * No side filter here; Forge's annotation also has value() naming the sides it applies to.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @interface EventBusSubscriber {
        Bus bus() default Bus.FORGE;

        String modid() default "";

        enum Bus {
            FORGE, MOD
        }
    }
}
