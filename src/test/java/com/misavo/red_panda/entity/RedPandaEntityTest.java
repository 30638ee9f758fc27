/*
 * Drives RedPandaEntity through the stubbed world. Each test builds a class_3218, adds pandas and
 * players through the two helpers, and seeds the entity random where an outcome depends on chance.
 * Most tests then call method_5773 in bounded loops. In the stubs, each method_5773 runs
 * method_6007, which ticks goals, navigation, move control and look control and then offers nearby
 * items, so each loop pass is one AI tick. The assertions read state back through the stub
 * accessors, such as position, held stack, owner, and the sounds, statuses and particles the world
 * records.
 */
package com.misavo.red_panda.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.misavo.red_panda.init.ModEntityTypes;
import com.misavo.red_panda.init.ModSound;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1829;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RedPandaEntityTest {
    @BeforeAll
    static void load() throws Exception {
        ModLoader.load();
    }

    /**
     * Creates a panda from the registered type and adds it to the world with method_8649. The
     * class_1308 constructor has already run method_5959 unless world.field_9236 is set.
     */
    static RedPandaEntity panda(class_1937 world) {
        RedPandaEntity panda = ModEntityTypes.RED_PANDA.get().method_5883(world);
        world.method_8649(panda);
        return panda;
    }

    /**
     * Puts count items in the stub's single hand slot, which method_5998 and method_6118 both read
     * back.
     */
    static class_1657 player(class_1937 world, class_1792 item, int count) {
        class_1657 player = new class_1657(world);
        class_1799 stack = new class_1799(item);
        stack.method_7939(count);
        player.method_6122(class_1268.MAIN_HAND, stack);
        world.method_8649(player);
        return player;
    }

    @Test
    void feedingTamesOneTimeInThreeThenHealsByNutrition() {
        class_3218 world = new class_3218();
        RedPandaEntity panda = panda(world);
        class_1657 player = player(world, class_1802.field_16998, 5);
        // Keeps a reference to the held stack object so later count checks see what feeding
        // removed from it.
        class_1799 berries = player.method_5998(class_1268.MAIN_HAND);
        // Seed 2 fixes the chance rolls so that the first feeding leaves the panda untamed and the
        // second tames it, as the next asserts require.
        panda.method_59922().setSeed(2);
        assertEquals(class_1269.field_5812, panda.method_5992(player, class_1268.MAIN_HAND));
        assertFalse(panda.method_6181());
        assertEquals(class_1269.field_5812, panda.method_5992(player, class_1268.MAIN_HAND));
        assertTrue(panda.method_6171(player));
        // One status byte is recorded per feeding, 6 after the failed try and then 7 after the
        // taming one.
        assertEquals(List.of((byte) 6, (byte) 7), world.statuses);
        // Five berries minus one per feeding leaves 3.
        assertEquals(3, berries.method_7947());

        // With field_7477 set on the player's method_31549 object, the feedings below leave the
        // stack at 3.
        player.method_31549().field_7477 = true;
        panda.method_6033(10.0F);
        assertEquals(class_1269.field_5812, panda.method_5992(player, class_1268.MAIN_HAND));
        // Health goes from 10 to 12, so this item heals 2.
        assertEquals(12.0F, panda.method_6032());
        assertEquals(3, berries.method_7947());
        player.method_6122(class_1268.MAIN_HAND, new class_1799(class_1802.field_8648));
        assertEquals(class_1269.field_5812, panda.method_5992(player, class_1268.MAIN_HAND));
        // A field_8648 stack still returns field_5812 but leaves health at 12.
        assertEquals(12.0F, panda.method_6032());
        panda.method_6033(15.0F);
        // At full health of 15 the result is field_5811, the value class_1308.method_5992 returns
        // when nothing handles the interaction.
        assertEquals(class_1269.field_5811, panda.method_5992(player, class_1268.MAIN_HAND));

        // On a class_1937 built with true, a held field_8803 gives field_21466 and a held
        // class_1829 gives field_5811.
        class_1937 client = new class_1937(true);
        assertEquals(class_1269.field_21466, panda(client).method_5992(player(client, class_1802.field_8803, 1), class_1268.MAIN_HAND));
        assertEquals(class_1269.field_5811, panda(client).method_5992(player(client, new class_1829(), 1), class_1268.MAIN_HAND));
    }

    @Test
    void theChildOfAnOwnedPandaIsTamedBySameOwner() {
        class_3218 world = new class_3218();
        RedPandaEntity parent = panda(world);
        // method_6481 accepts field_8648 and field_8803 stacks and rejects a class_1829 stack.
        assertTrue(parent.method_6481(new class_1799(class_1802.field_8648)) && parent.method_6481(new class_1799(class_1802.field_8803)));
        assertFalse(parent.method_6481(new class_1799(new class_1829())));
        // A child of a parent without an owner has a null owner.
        assertNull(((RedPandaEntity) parent.method_5613(world, panda(world))).method_6139());
        // In the stub, method_6170 sets tamed and stores this new player's UUID as owner.
        parent.method_6170(new class_1657(world));
        RedPandaEntity child = (RedPandaEntity) parent.method_5613(world, panda(world));
        // The child must carry the parent's owner UUID and also be tamed.
        assertEquals(parent.method_6139(), child.method_6139());
        assertTrue(child.method_6181());
    }

    @Test
    void aPandaFetchesFoodAndEatsItOneItemABite() {
        class_3218 world = new class_3218();
        RedPandaEntity panda = panda(world);
        class_1799 berries = new class_1799(class_1802.field_16998);
        berries.method_7939(3);
        // A stack of 3 berries lies as a class_1542 eight blocks along x from the panda at the
        // origin.
        class_1542 item = new class_1542(world, berries);
        item.method_5814(8.0D, 0.0D, 0.0D);
        world.method_8649(item);
        panda.method_59922().setSeed(1);
        // Ticks until the panda holds something, at most 400 times. The stub only offers items
        // found near the panda's box widened by 1 on x and z, so it must walk to the item first.
        for (int tick = 0; tick < 400 && panda.method_6118(class_1304.field_6173).method_7960(); tick++) {
            panda.method_5773();
        }
        // The very stack object moves into the main hand, and the item entity leaves
        // world.entities.
        assertSame(berries, panda.method_6118(class_1304.field_6173));
        assertFalse(world.entities.contains(item));
        int count = 3;
        // Over up to 5000 ticks, each change in the held count must be exactly one (3, 2, 1, 0),
        // and the stack must stay berries or be empty. count holds the size expected next.
        for (int tick = 0; tick < 5000 && count > 0; tick++) {
            panda.method_5773();
            class_1799 held = panda.method_6118(class_1304.field_6173);
            if (held.method_7947() != count) {
                assertEquals(count - 1, held.method_7947());
                assertTrue(held.method_7960() || held.method_31574(class_1802.field_16998));
                count--;
            }
        }
        // All three have been eaten, with at least one RED_PANDA_EAT sound and some particles
        // recorded.
        assertTrue(panda.method_6118(class_1304.field_6173).method_7960());
        assertTrue(world.sounds.stream().anyMatch(sound -> sound.sound() == ModSound.RED_PANDA_EAT.get()));
        assertFalse(world.particles.isEmpty());
    }

    @Test
    void scaredAndSleepingAreSavedAndRead() {
        class_3218 world = new class_3218();
        RedPandaEntity panda = panda(world);
        panda.setSleeping(true);
        class_2487 nbt = new class_2487();
        // The stub's base method_5652 and method_5749 do nothing, so the sleeping flag must
        // round-trip through RedPandaEntity's own overrides into the second panda.
        panda.method_5652(nbt);
        RedPandaEntity read = panda(world);
        read.method_5749(nbt);
        assertTrue(read.method_6113());
        // The scared flag was never set, so it must read back false rather than copy the sleeping
        // flag.
        assertFalse(read.isScared());
    }

    @Test
    void soundsFollowStateAndTheNightScreechIsLoud() {
        class_3218 world = new class_3218();
        RedPandaEntity panda = panda(world);
        panda.setSleeping(true);
        // method_5994 returns the sleep sound while sleeping and the ambient sound otherwise.
        assertSame(ModSound.RED_PANDA_SLEEP.get(), panda.method_5994());
        panda.setSleeping(false);
        assertSame(ModSound.RED_PANDA_AMBIENT.get(), panda.method_5994());
        // With world.day false and seed 1, a hundred method_5966 calls must record at least one
        // RED_PANDA_SCREECH at volume 2.0F. The stub's method_5966 always plays at 1.0F, so that
        // louder sound comes from RedPandaEntity itself.
        world.day = false;
        panda.method_59922().setSeed(1);
        for (int i = 0; i < 100; i++) {
            panda.method_5966();
        }
        assertTrue(world.sounds.stream().anyMatch(sound -> sound.sound() == ModSound.RED_PANDA_SCREECH.get() && sound.volume() == 2.0F));
        world.sounds.clear();
        // Once a player is in the world, another hundred calls may only record the ambient sound.
        player(world, class_1802.field_8648, 1);
        for (int i = 0; i < 100; i++) {
            panda.method_5966();
        }
        assertTrue(world.sounds.stream().allMatch(sound -> sound.sound() == ModSound.RED_PANDA_AMBIENT.get()));
        // The hurt sound lookup must accept a null argument.
        assertSame(ModSound.RED_PANDA_HURT.get(), panda.method_6011(null));
        assertSame(ModSound.RED_PANDA_DEATH.get(), panda.method_6002());
        assertSame(ModSound.RED_PANDA_EAT.get(), panda.method_18869(class_1799.field_8037));
    }

    @Test
    void fallDamageLeashBabyAndFollowingAParent() {
        RedPandaEntity panda = panda(new class_3218());
        // Pins two points: 7.0 with 1.0 gives 0, and 10.0 with 1.0 gives 3.
        assertEquals(0, panda.method_23329(7.0F, 1.0F));
        assertEquals(3, panda.method_23329(10.0F, 1.0F));
        // The stub's method_5751 is height times 0.85. A type 0.7 tall and 0.6 wide would expect y
        // of 0.55 × 0.595 = 0.32725 and z of 0.6 × 0.4 = 0.24; the 1e-6 tolerance absorbs float
        // rounding.
        assertEquals(0.55F * panda.method_5751(), panda.method_29919().field_1351, 1.0E-6);
        assertEquals(panda.method_17681() * 0.4F, panda.method_29919().field_1350, 1.0E-6);
        assertTrue(panda.method_6626());
        // A breeding age of -24000 makes method_6109 true, since the stub treats any negative age
        // that way, and method_6626 then turns false.
        panda.method_5614(-24000);
        assertFalse(panda.method_6626());
        panda.setScared(true);
        panda.setSleeping(true);
        // Only method_6269 of a new follow-parent goal runs, and it alone must clear both scared
        // and sleeping.
        panda.new RedPandaEntityFollowParentGoal(panda, 1.25D).method_6269();
        assertFalse(panda.isScared() || panda.method_6113());
    }

    @Test
    void inDaytimeUnderARoofItSleepsWithoutMovingNearItsOwnerUntilThunderOrAStranger() {
        // Runs the same setup twice, ending once with thunder and once with a second player, to
        // show that either one wakes the panda.
        for (boolean thunder : new boolean[] {true, false}) {
            class_3218 world = new class_3218();
            // One block at y 3 over the panda's column is its only cover.
            world.method_8501(new class_2338(0, 3, 0), new class_2680(new class_2248(null)));
            RedPandaEntity panda = panda(world);
            panda.method_5814(0.5D, 0.0D, 0.5D);
            class_1657 owner = player(world, class_1802.field_8648, 1);
            owner.method_5814(2.0D, 0.0D, 0.0D);
            panda.method_6170(owner);
            panda.method_59922().setSeed(1);
            // Gives it up to 3000 ticks with seed 1 to fall asleep, then 100 more to show it stays
            // asleep and its x stays exactly 0.5 while the owner stands nearby.
            for (int tick = 0; tick < 3000 && !panda.method_6113(); tick++) {
                panda.method_5773();
            }
            for (int tick = 0; tick < 100; tick++) {
                panda.method_5773();
            }
            assertTrue(panda.method_6113());
            assertEquals(0.5D, panda.method_23317());
            if (thunder) {
                world.thundering = true;
            } else {
                // The stranger at (0, 0, 2) is as far from the panda at (0.5, 0, 0.5) as the owner
                // at (2, 0, 0): both are √2.5 ≈ 1.58 away. Only ownership differs.
                player(world, class_1802.field_8648, 1).method_5814(0.0D, 0.0D, 2.0D);
            }
            // A single tick must be enough to wake it.
            panda.method_5773();
            assertFalse(panda.method_6113());
        }
    }

    @Test
    void underThunderItWalksUnderARoof() {
        class_3218 world = new class_3218();
        world.thundering = true;
        // An 11 by 11 roof at y 3 covers x and z from 10 to 20, starting about five blocks from
        // the panda at (5.5, 5.5).
        for (int x = 10; x <= 20; x++) {
            for (int z = 10; z <= 20; z++) {
                world.method_8501(new class_2338(x, 3, z), new class_2680(new class_2248(null)));
            }
        }
        RedPandaEntity panda = panda(world);
        panda.method_5814(5.5D, 0.0D, 5.5D);
        panda.method_59922().setSeed(1);
        // The loop ends as soon as method_8311 turns false for the panda's block position, and the
        // assertion after it requires that to happen within 200 ticks.
        for (int tick = 0; tick < 200 && world.method_8311(panda.method_24515()); tick++) {
            panda.method_5773();
        }
        assertFalse(world.method_8311(panda.method_24515()));
    }

    @Test
    void aSwordNearbyScaresItStillAndAnEmptyHandLetsItFlee() {
        class_3218 world = new class_3218();
        RedPandaEntity panda = panda(world);
        // The player holds a new class_1829 and stands five blocks along x.
        class_1657 player = player(world, new class_1829(), 1);
        player.method_5814(5.0D, 0.0D, 0.0D);
        for (int tick = 0; tick < 20; tick++) {
            panda.method_5773();
        }
        assertTrue(panda.isScared());
        // While scared the panda must not move, so x stays exactly 0.
        assertEquals(0.0D, panda.method_23317());
        player.method_6122(class_1268.MAIN_HAND, class_1799.field_8037);
        for (int tick = 0; tick < 20; tick++) {
            panda.method_5773();
        }
        assertFalse(panda.isScared());
        // With field_8037 in hand the fear ends, and the panda must get past x -1, away from the
        // player at x 5.
        assertTrue(panda.method_23317() < -1.0D);
        player.method_6122(class_1268.MAIN_HAND, new class_1799(new class_1829()));
        panda.method_5773();
        // The class_1829 back in hand scares it again within one tick.
        assertTrue(panda.isScared());
        // At x 40 the same player no longer scares it, so the range lies between 5 and 40 blocks.
        player.method_5814(40.0D, 0.0D, 0.0D);
        panda.method_5773();
        assertFalse(panda.isScared());
    }

    @Test
    void itBreaksTheBambooItReachesOnlyWhenMobGriefingIsOn() {
        for (boolean griefing : new boolean[] {true, false}) {
            class_3218 world = new class_3218();
            // Sets the game rule class_1928.field_19388 directly in the stub's values map.
            world.method_8450().values.put(class_1928.field_19388, griefing);
            class_2338 bamboo = new class_2338(6, 0, 0);
            world.method_8501(bamboo, new class_2680(class_2246.field_10211));
            RedPandaEntity panda = panda(world);
            for (int tick = 0; tick < 300; tick++) {
                panda.method_5773();
            }
            // In both runs, 300 ticks must bring the panda past x 4, but the block at x 6 is
            // removed only when the rule is on.
            assertTrue(panda.method_23317() > 4.0D);
            assertEquals(griefing, world.method_8320(bamboo).block() == null);
        }
    }

    @Test
    void perchingMakesTwoToFourLooks() {
        RedPandaEntity panda = panda(new class_3218());
        // The goal is driven by hand: method_6269 once, then method_6268 while method_6266 holds,
        // with no entity tick in between.
        RedPandaEntity.PerchAndSearchGoal perch = panda.new PerchAndSearchGoal();
        Set<Float> directions = new HashSet<>();
        perch.method_6269();
        while (perch.method_6266()) {
            perch.method_6268();
            // The stub look control applies a look request only when method_6231 runs, so it is
            // called after each goal tick to turn the yaw.
            panda.method_5988().method_6231();
            directions.add(panda.method_36454());
        }
        // One of the distinct yaws is not counted as a look; for example, four distinct yaws count
        // as three looks.
        int looks = directions.size() - 1;
        assertTrue(looks >= 2 && looks <= 4, looks + " looks");
    }
}
