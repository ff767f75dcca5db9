package com.zalvoto.aql;

/**
 * Table I of ISO 2859-1: the sample size for a lot size and an inspection level. Each row starts at
 * SHIPPING_LOT_SIZE and holds in LEVELS the sample size (its code letter's) for S-1, S-2, S-3, S-4,
 * I, II and III, in that order. A lot falls into the last row whose SHIPPING_LOT_SIZE is at or below
 * it; a lot below the first row has none.
 */
public class TABLE_I {

	public static class Item {
		public final int SHIPPING_LOT_SIZE;
		public final int[] LEVELS;

		Item(int SHIPPING_LOT_SIZE, int... LEVELS) {
			this.SHIPPING_LOT_SIZE = SHIPPING_LOT_SIZE;
			this.LEVELS = LEVELS;
		}
	}

	public final Item[] item = {
			// lot from, S-1, S-2, S-3, S-4, I, II, III
			new Item(2, 2, 2, 2, 2, 2, 2, 3),
			new Item(9, 2, 2, 2, 2, 2, 3, 5),
			new Item(16, 2, 2, 3, 3, 3, 5, 8),
			new Item(26, 2, 3, 3, 5, 5, 8, 13),
			new Item(51, 3, 3, 5, 5, 5, 13, 20),
			new Item(91, 3, 3, 5, 8, 8, 20, 32),
			new Item(151, 3, 5, 8, 13, 13, 32, 50),
			new Item(281, 3, 5, 8, 13, 20, 50, 80),
			new Item(501, 5, 5, 13, 20, 32, 80, 125),
			new Item(1201, 5, 8, 13, 32, 50, 125, 200),
			new Item(3201, 5, 8, 20, 32, 80, 200, 315),
			new Item(10001, 5, 8, 20, 50, 125, 315, 500),
			new Item(35001, 8, 13, 32, 80, 200, 500, 800),
			new Item(150001, 8, 13, 32, 80, 315, 800, 1250),
			new Item(500001, 8, 13, 50, 125, 500, 1250, 2000) };
}
