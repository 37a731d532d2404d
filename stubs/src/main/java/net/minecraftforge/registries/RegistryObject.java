// Stand-in for Forge 47's RegistryObject: empty until its DeferredRegister's registry event has run.
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Consumer;

import net.minecraft.resources.ResourceLocation;

/**
 * Unlike Forge's class, this stub is neither final nor a Supplier.
 */
public class RegistryObject<T> {
    private final ResourceLocation id;
    private T value;

    RegistryObject(ResourceLocation id) {
        this.id = id;
    }

    @SuppressWarnings("unchecked")
    void bind(Object value) {
        this.value = (T) value;
    }

    public ResourceLocation getId() {
        return id;
    }

    public T get() {
        return Objects.requireNonNull(value, () -> "Registry Object not present: " + id);
    }

    public boolean isPresent() {
        return value != null;
    }

    public void ifPresent(Consumer<? super T> consumer) {
        if (value != null) {
            consumer.accept(value);
        }
    }
}
