// Stand-in.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;

/**
 * This is an interface, so a lambda can stand in; in Minecraft it is a class.
 */
public interface BlockEntity {
	CompoundTag saveWithFullMetadata(HolderLookup.Provider registries);
}
