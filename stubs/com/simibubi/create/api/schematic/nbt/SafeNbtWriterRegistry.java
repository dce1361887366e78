// Stand-in.
package com.simibubi.create.api.schematic.nbt;

import java.util.HashMap;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class SafeNbtWriterRegistry extends HashMap<BlockEntityType<?>, SafeNbtWriterRegistry.Writer> {
	public static final SafeNbtWriterRegistry REGISTRY = new SafeNbtWriterRegistry();

	public void register(BlockEntityType<?> type, Writer writer) {
		put(type, writer);
	}

	public interface Writer {
		void write(BlockEntity blockEntity, CompoundTag safeTag, HolderLookup.Provider registries);
	}
}
