/*
 * Keeps three parallel tables (drawable resource ids, display titles and base file names) for the
 * same 32 items, looked up by one shared position. Each getter returns the entry at that position,
 * or entry 0 when the position is at or past the end.
 */
package elnotra.origamipaperfoldfun;

public class info {

		/**
		 * Index i in each of the three arrays describes the same item, so adding or removing one
		 * here needs a matching change at that index in mTitle and mImageFiles.
		 */
		private Integer[] mImageIds = {
				R.drawable.smouse, R.drawable.selephant, R.drawable.sfox, R.drawable.scranes,
				R.drawable.sgoose, R.drawable.sdragonfly, R.drawable.sbee, R.drawable.sleopard, 
				R.drawable.stoucan, R.drawable.scamel, R.drawable.ssnake, R.drawable.smantis, R.drawable.smonkey, R.drawable.sladybug,
				R.drawable.sdog, R.drawable.sscorpion, R.drawable.sbat, R.drawable.scat, 
				R.drawable.sfish, R.drawable.smaple, R.drawable.sflower, R.drawable.sflowera, R.drawable.sflowerb, R.drawable.sflowerc, 
				R.drawable.sboata, R.drawable.sboatb, R.drawable.sboatc, R.drawable.sboatd, R.drawable.sswitch, R.drawable.sghost, 
				R.drawable.spumpkin, R.drawable.sskull
		};
		
		/**
		 * Titles repeat (four Flower, four Boat), so a title alone does not identify an item.
		 */
		private String[] mTitle = { 
				"Mouse", "Elephant", "Fox", "Cranes", "Goose", "Dragonfly", "Bee", "Leopard", 
				"Toucan", "Camel", "Snake", "Mantis", "Monkey", "Ladybug", "Dog", "Scorpion", 
				"Bat", "Cat", "Fish", "Maple", "Flower", "Flower", "Flower", "Flower", 
				"Boat", "Boat", "Boat", "Boat", "Witch", "Ghost", "Pumpkin", "Skull"
		};
		
		private String[] mImageFiles = { 
				"mouse", "elephant", "fox", "cranes", "goose", "dragonfly", "bee", "leopard", 
				"toucan", "camel", "snake", "mantis", "monkey", "ladybug", "dog", "scorpion", 
				"bat", "cat", "fish", "maple", "flower", "flowera", "flowerb", "flowerc",
				"boata", "boatb", "boatc", "boatd", "witch", "ghost", "pumpkin", "skull"
		};
		
		/**
		 * A position at or past the end, such as 32, returns entry 0 (the mouse) instead of
		 * throwing.
		 */
		public int getImageResid(int position) { 
			if(position >= mImageIds.length) 
				return mImageIds[0];
			else 
				return mImageIds[position];
		}
		
		public String getTitle(int position) { 
			if(position >= mTitle.length) 
				return mTitle[0];
			else 
				return mTitle[position];
		}
		
		public String getFilesName(int position) { 
			if(position >= mImageFiles.length) 
				return mImageFiles[0];
			else 
				return mImageFiles[position];
		}
		
		/**
		 * This is read from mImageIds alone, so it matches the other getters only while all three
		 * arrays keep the same length.
		 */
		public int getLength() {
			return mImageIds.length;
		}
}
