// Stands in for the game. Arguments: a block entity id, then tag names of its data.
import com.simibubi.create.api.schematic.nbt.SafeNbtWriterRegistry;
import de.privefen.aeroschematicfix.AeroSchematicFix;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * Builds a block entity type, runs the mod's setup, then prints what its writer saves.
 */
public class Example {
	public static void main(String[] args) {
		var type = new BlockEntityType<>();
		BuiltInRegistries.BLOCK_ENTITY_TYPE.put(ResourceLocation.parse(args[0]), type);
		var modBus = BusBuilder.builder().build();
		new AeroSchematicFix(modBus);
		modBus.post(new FMLCommonSetupEvent());
		var data = new CompoundTag();
		for (int i = 1; i < args.length; i++) {
			data.put(args[i], new CompoundTag());
		}
		var safeTag = new CompoundTag();
		var writer = SafeNbtWriterRegistry.REGISTRY.get(type);
		if (writer != null) {
			// The lambda acts as a block entity whose save always returns data.
			writer.write(registries -> data, safeTag, null);
		}
		System.out.println(safeTag);
	}
}
