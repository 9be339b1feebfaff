/*
 * Keeps six loot-table strings as saved world data under one name, each written to and read from
 * its own NBT key. All six start as empty strings, so a newly made instance holds six empty
 * tables.
 */
package net.mcreator.recraft.network;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

public class RecraftModVariables {
	/**
	 * The six loot tables, kept with the world. Every dimension reads the overworld's copy.
	 */
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "recraft_mapvars";
		public String LootTable_1 = "";
		public String LootTable_2 = "";
		public String LootTable_3 = "";
		public String LootTable_4 = "";
		public String LootTable_5 = "";
		public String LootTable_6 = "";

		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.LootTable_1 = tag.m_128461_("LootTable_1");
			data.LootTable_2 = tag.m_128461_("LootTable_2");
			data.LootTable_3 = tag.m_128461_("LootTable_3");
			data.LootTable_4 = tag.m_128461_("LootTable_4");
			data.LootTable_5 = tag.m_128461_("LootTable_5");
			data.LootTable_6 = tag.m_128461_("LootTable_6");
			return data;
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128359_("LootTable_1", LootTable_1);
			nbt.m_128359_("LootTable_2", LootTable_2);
			nbt.m_128359_("LootTable_3", LootTable_3);
			nbt.m_128359_("LootTable_4", LootTable_4);
			nbt.m_128359_("LootTable_5", LootTable_5);
			nbt.m_128359_("LootTable_6", LootTable_6);
			return nbt;
		}

		public static MapVariables get(ServerLevel level) {
			// Whichever level is passed, the lookup goes through its server's m_129783_ level, so
			// every caller shares one instance; load and the constructor are handed over with
			// DATA_NAME.
			return level.m_7654_().m_129783_().m_8895_().m_164861_(MapVariables::load, MapVariables::new, DATA_NAME);
		}
	}
}
