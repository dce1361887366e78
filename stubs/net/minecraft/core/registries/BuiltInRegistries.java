// Stand-in.
package net.minecraft.core.registries;

import java.util.HashMap;
import java.util.Optional;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntityType;

/**
 * A plain mutable map, unlike Minecraft's registry, which is frozen after startup.
 */
public class BuiltInRegistries extends HashMap<ResourceLocation, BlockEntityType<?>> {
	public static final BuiltInRegistries BLOCK_ENTITY_TYPE = new BuiltInRegistries();

	public Optional<BlockEntityType<?>> getOptional(ResourceLocation id) {
		return Optional.ofNullable(get(id));
	}
}
