/*
 * Registers a schematic NBT writer for the block entity type with id simulated:linked_typewriter,
 * so Create schematics keep its typing data. The constructor hooks common setup on the mod bus,
 * setup queues the registry lookup, and if the type exists the writer is registered; otherwise a
 * warning is logged and nothing is registered. The writer saves the whole block entity and copies
 * only two entries into the schematic-safe tag.
 */
package de.privefen.aeroschematicfix;

import com.mojang.logging.LogUtils;
import com.simibubi.create.api.schematic.nbt.SafeNbtWriterRegistry;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

import org.slf4j.Logger;

@Mod(AeroSchematicFix.MOD_ID)
public final class AeroSchematicFix {

	public static final String MOD_ID = "aeroschematicfix";

	private static final Logger LOGGER = LogUtils.getLogger();
	/**
	 * Looked up in the block entity type registry during setup, so it may resolve to nothing if no
	 * such type was registered.
	 */
	private static final ResourceLocation LINKED_TYPEWRITER_ID =
		ResourceLocation.parse("simulated:linked_typewriter");

	public AeroSchematicFix(IEventBus modBus) {
		modBus.addListener(this::onCommonSetup);
	}

	private void onCommonSetup(FMLCommonSetupEvent event) {
		event.enqueueWork(AeroSchematicFix::registerLinkedTypewriterWriter);
	}

	private static void registerLinkedTypewriterWriter() {
		BuiltInRegistries.BLOCK_ENTITY_TYPE.getOptional(LINKED_TYPEWRITER_ID)
			.ifPresentOrElse(AeroSchematicFix::registerWriter,
				() -> LOGGER.warn("[Create Aero Schematic Fix] Linked Typewriter BlockEntityType not found; skipping Create Simulated compatibility."));
	}

	private static void registerWriter(BlockEntityType<?> type) {
		SafeNbtWriterRegistry.REGISTRY.register(type, AeroSchematicFix::writeLinkedTypewriterData);
		LOGGER.info("[Create Aero Schematic Fix] Registered Linked Typewriter schematic NBT handler.");
	}

	/**
	 * Copies the linked typewriter's "Keys" and "typedEntry" data from the full block entity save into the
	 * schematic-safe tag.
	 */
	private static void writeLinkedTypewriterData(BlockEntity blockEntity, CompoundTag safeTag,
		HolderLookup.Provider registries) {
		// A fresh full save is built on every call, and only the two keys below are taken from it;
		// every other entry is left out of the schematic.
		CompoundTag source = blockEntity.saveWithFullMetadata(registries);
		copyTag(source, safeTag, "Keys");
		copyTag(source, safeTag, "typedEntry");
	}

	private static void copyTag(CompoundTag source, CompoundTag target, String key) {
		Tag value = source.get(key);
		// An absent key is skipped, so the safe tag only gets the entries the source has; copying
		// keeps the stored value separate from the source tag.
		if (value != null) {
			target.put(key, value.copy());
		}
	}

}
