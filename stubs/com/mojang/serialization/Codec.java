// Stand-in for DataFixerUpper's Codec: decodes a value from Gson JSON.
package com.mojang.serialization;

import com.google.gson.JsonElement;

public interface Codec<A> {
    /**
     * Decodes straight from JSON to the value, unlike DataFixerUpper, whose decode takes a
     * DynamicOps and returns a DataResult.
     */
    A decode(JsonElement json);

    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>(name, this);
    }
}
