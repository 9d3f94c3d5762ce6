package src;

/**
 * Abstract class that defines a player
 *
 */
	public abstract class Player {
	
	/**
	 * Every player starts with 1000; bet never takes more than this and loseMoney floors it at 0.
	 */
	protected int money;
	protected Card[] hand;
	protected Sleight[] slHand;
	protected Card[] table;
	protected boolean hasAHand;
	protected HandStrength strength;
	protected String name;
	protected GameGUI gui;
	/**
	 * This player's slot in the four-entry pot array that bet adds to.
	 */
	protected int myIndex;
	
	protected double anger = 0;
	protected double luck = 0;
	
	// is the player all-in on a hand/bet
	protected boolean isAllIn = false;
	
	/**
	 * These codes must match HandStrength.type; the tests expect 1 for a pair, 5 for a flush and 8
	 * for a straight flush.
	 */
	private final int HIGH_CARD = 0;
	private final int PAIR = 1;
	private final int TWO_PAIR = 2;
	private final int THREE_OF_A_KIND = 3;
	private final int STRAIGHT = 4;
	private final int FLUSH = 5;
	private final int FULL_HOUSE = 6;
	private final int FOUR_OF_A_KIND = 7;
	private final int STRAIGHT_FLUSH = 8;
	private final int FIVE_OF_A_KIND = 9;
	
	public Player( GameGUI gameGui )
	{
		gui = gameGui;
		money = 1000;
		hand = new Card[2];
		hand[0] = null;
		hand[1] = null;
		slHand = new Sleight[4];
		slHand[0] = null;
		slHand[1] = null;
		slHand[2] = null;
		slHand[3] = null;
		hasAHand = false;
		strength = new HandStrength();
	}
	
	public void ComputeHandStrength( Card[] CA )
	{
		// A new HandStrength each time keeps an earlier result from carrying over into this one.
		strength = new HandStrength();
		strength.ComputeHandStrength( CA, hand[0], hand[1] );
	}
	
	/**
	 * Compares this player's hand with the hand of p1:
	 * 1 if this player's hand is greater, -1 if p1's is greater, 0 if equal
	 */
	public int CompareHands( Player p1 )
	{
		return strength.CompareTo( p1.getHandStrength() );
	}
	
	/**
	 * set player name
	 */
	public void setName( String myNewName )
	{
		name = myNewName;
	}
	
	/**
	 * Get the player Name
	 */
	public String getName( )
	{
		return name;
	}
	
	protected int leftToCall( int[] pot )
	{
		int biggest = 0;
		for( int i = 0; i < 4; i++ )
			if( pot[i] > biggest )
				biggest = pot[i];
		
		// Uses the game's active player rather than myIndex, e.g. pot {20,10,0,0} with active
		// player 1 gives 10.
		return biggest - pot[gui.getGame().activePlayer];
		
	}
	
	/**
	 * return the amount bet.
	 */
	public int bet( int amnt, int[] pot )
	{
		// A negative request is treated as its size, so -50 bets 50.
		if( amnt < 0 ) amnt = -amnt;
		int biggest = 0;
				
		for( int i = 0; i < 4; i++ )
					if( pot[i] > biggest )
						biggest = pot[i];
	
		int lastBet = whoRaised( pot, gui.getGame().getBigBlind() );
		
		// A bet below the current minimum raise is lifted up to it; exactly what is left to call
		// (0 for a check) is put in as it is.
		if ( amnt < lastBet && amnt != biggest - pot[myIndex] ) amnt = lastBet;
		
		if ( amnt < money )
		{
			money -= amnt;
			pot[myIndex] += amnt;
			return amnt;
		}
		else if ( amnt == money )
		{
			money -= amnt;
			pot[myIndex] += amnt;
			isAllIn = true;
			return amnt;
		}
		else
		{
			// Asking for more than the stack bets the whole stack, e.g. 500 asked with 300 left
			// puts in 300 and marks the player all-in.
			amnt = money;
			money = 0;
			pot[myIndex] += amnt;
			isAllIn = true;
			return amnt;
		}
	}
	
	protected int whoRaised ( int[] pot, int minBetAmount )
	{
		// largest and second largest amounts in the pot
		int bigAmnt = 0;
		int sBigAmnt = 0;
		
		for( int i = 0; i < 4; i++ )
			if( pot[i] > bigAmnt ) bigAmnt = pot[i];
		
		// Entries equal to the largest are skipped, so this is the largest value strictly below
		// it.
		for( int i = 0; i < 4; i++ )
			if( pot[i] > sBigAmnt && pot[i] != bigAmnt ) sBigAmnt = pot[i];
		
		// No smaller positive entry means nobody has raised over anyone yet, and the result comes
		// out 0.
		if ( sBigAmnt == 0 )
		{
			sBigAmnt = bigAmnt;
			minBetAmount = 0;
		}
		// if the gap is only a small blind, that gap is the minimum bet
		if ( bigAmnt - sBigAmnt == gui.getGame().getBigBlind()/2)
			minBetAmount = bigAmnt - sBigAmnt;
		
		// With a big blind of 20: pot {20,10,0,0} gives 10 through the half-blind rule, and
		// {60,20,0,0} gives 40.
		if ( bigAmnt - sBigAmnt > minBetAmount )
			minBetAmount = bigAmnt - sBigAmnt;
		
		return minBetAmount;
	}
	
	public abstract Sleight playSleight();
	
	/**
	 * Get a move from the computer player or user.
	 */
	public abstract int getMove ( Card[] comunCards, int[] pot, int theDealer, int bigBlind );
	
	/**
	 * Update the hand with cards dealt by the Dealer
	 */
	public void dealHand( Card c1, Card c2 )
	{
		hand[0] = c1;
		hand[1] = c2;
		hasAHand = true;
		// The player's table view is reset to six empty slots on every deal.
		table = new Card[6];
	}
	
	/**
	 * Get amount of money left
	 */
	public int getMoney( )
	{
		return money;
	}
	
	public String printHand( )
	{
		if ( hasAHand )
		{
			return "|" + hand[0].printCard() +"| |" + hand[1].printCard() + "|";
		}
		else
			return "|~ ~| |~ ~|";
	}
	
	public String printHandConcealed( )
	{
		if ( hasAHand )
		{
			return "|? ?| |? ?|";
		}
		else
			return "|~ ~| |~ ~|";
	}
	
	public String printCompletedHand( )
	{
		String message = "";
		// This overwrites strength, using the game's current table.
		ComputeHandStrength(gui.getGame().table);
				
		switch ( strength.type )
		{
			case HIGH_CARD:
				message += "High Card " + strength.strength[0].getCharValue();
				break;
			case PAIR:
				message += "Pair of " + strength.strength[0].getCharValue();
				break;
			case TWO_PAIR:
				// Index 2 is the first card of the lower pair, because strength lists both pairs
				// before the kicker.
				message += "Pairs of " + strength.strength[0].getCharValue();
				message += " and " + strength.strength[2].getCharValue();
				break;
			case THREE_OF_A_KIND:
				message += "Three of a kind " + strength.strength[0].getCharValue();
				break;
			case STRAIGHT:
				message += "Straight to the " + strength.strength[0].getCharValue();
				break;
			case FLUSH:
				message += "Flush " + strength.strength[0].getCharValue();
				message += " high";
				break;
			case FULL_HOUSE:
				// Index 3 is the first card of the pair, after the three cards of the set.
				message += "Full House " + strength.strength[0].getCharValue()+"s full of " + strength.strength[3].getCharValue();
				break;
			case FOUR_OF_A_KIND:
				message += "Four of a Kind " + strength.strength[0].getCharValue();
				break;
			case STRAIGHT_FLUSH:
				message += "Straight Flush to the " + strength.strength[0].getCharValue();
				break;
			default:
				message += "Error In hand type somewhere. Value = " + strength.type;
				break;
		}
		
		
		return name + " had: " + message;
	}

	public HandStrength getHandStrength( )
	{
		return strength;
	}

	public Card getCard1( )
	{
		return hand[0];
	}
	
	public Card getCard2 ( )
	{
		return hand[1];
	}

	public void addMoney( int amnt )
	{
		money += amnt;
	}

	public void loseMoney( int amnt)
	{
		money -= amnt;
		if ( money < 0 )
			money = 0;
	}

	public void fold( )
	{
		// Each fold raises anger and lowers luck by 1, ends the hand and refreshes the display.
		anger += 1;
		luck -= 1;
		hasAHand = false;
		gui.getGame().GUIupdateHand();
		System.out.println( "Player folded" );
	}
	
	public boolean getStillIn( )
	{
		return hasAHand;
	}
	
	
	/**
	 * Give the player a new sleight
	 */
	public void gainSleight( )
	{
		// The first empty slot of four is filled; when all four are full, nothing is gained.
		if( slHand[0] == null )
			slHand[0] = new Sleight( );
		else if ( slHand[1] == null )
			slHand[1] = new Sleight( );
		else if ( slHand[2] == null )
			slHand[2] = new Sleight( );
		else if ( slHand[3] == null )
			slHand[3] = new Sleight( );
	}
		
}
