// Stand-in for Forge's FMLCommonSetupEvent: posted at common setup; enqueued work runs at once.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent {
    public void enqueueWork(Runnable work) {
        // Returns nothing; Forge's returns a CompletableFuture and defers the work.
        work.run();
    }
}
