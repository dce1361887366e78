// Stand-in.
package net.minecraft.nbt;

import java.util.LinkedHashMap;

public class CompoundTag extends LinkedHashMap<String, Tag> implements Tag {
	public Tag copy() {
		// This is a shallow copy that shares nested tags, unlike Minecraft, whose copy is deep.
		return (CompoundTag) clone();
	}
}
