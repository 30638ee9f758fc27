// Stand-in for DataFixerUpper's RecordCodecBuilder: a codec that builds a record from its decoded fields.
package com.mojang.serialization.codecs;

import com.mojang.serialization.Codec;

import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
    final Codec<F> field;

    public RecordCodecBuilder(Codec<F> field) {
        this.field = field;
    }

    public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    public static final class Instance<O> {
        /**
         * Only a one-field group exists here; DataFixerUpper's Instance offers groups of up to
         * sixteen fields.
         */
        public <F1> P1<O, F1> group(RecordCodecBuilder<O, F1> f1) {
            return new P1<>(f1);
        }
    }

    public record P1<O, F1>(RecordCodecBuilder<O, F1> f1) {
        public Codec<O> apply(Instance<O> instance, Function<F1, O> constructor) {
            return json -> constructor.apply(f1.field.decode(json));
        }
    }
}
