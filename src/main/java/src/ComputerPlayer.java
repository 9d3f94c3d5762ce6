package src;

import java.util.Random;

public class ComputerPlayer extends Player {
	
	/**
	 * Static, so every computer player shares it. evaluteState resets it each move: 5 means
	 * pre-flop, and 2, 1 and 0 mean flop, turn and river.
	 */
	private static int cardsToCome = 0;
	
	
    /**
     * These codes must match strength.type. The same numbers index possibleHands and threats.
     */
    private final int HIGH_CARD = 0;
	private final int PAIR = 1;
	private final int TWO_PAIR = 2;
	private final int THREE_OF_A_KIND = 3;
	private final int STRAIGHT = 4;
	private final int FLUSH =5;
	private final int FULL_HOUSE = 6;
	private final int FOUR_OF_A_KIND = 7;
	private final int STRAIGHT_FLUSH = 8;
	private final int FIVE_OF_A_KIND = 9;
	
	public ComputerPlayer(GameGUI g, int index)
	{
		super(g);
		anger = 0;
		luck = 0;
		myIndex = index;
	}

	/**
	 * Returns 1 for a raise, 0 for a call or check, and -1 for a fold.
	 */
	@Override
	public int getMove(Card[] Board, int[] pot, int theDealer, int bigBlind) {
		
		System.out.println("Computer Player is making a move...");
		//makeDecision should do all the math...
		
		table = Board;
		return evaluteState(Board,leftToCall(pot),pot,theDealer,bigBlind);
	}

	/**
	 * A cardsToCome of 3 or 4 means one or two board cards, which is not a legal street, so it
	 * folds.
	 */
	private int makeDecision(int callAmnt,int[] pot, int theDealer, int bigBlind) {
		switch(cardsToCome){
		
		case 5:
			//pre-flop
			System.out.println("Making a pre-flop choice");
			return makeChoicePreFlop(callAmnt,pot,theDealer, bigBlind);
		
		case 0: case 1: case 2:
			//0,1,2 cards to come... this is totally arbitrary
			System.out.println("Make a post-flop choice");
			return makeChoicePostFlop(callAmnt,pot,theDealer,bigBlind);
		default:
			
			System.out.println("Invalid board state, returning fold");
			this.fold();
			return -1;
		
		}
	}
	
	/**
	 * Branches are tried in order and the first match bets the call itself. Integer division means
	 * 1000 chips gives 1000/20 = 50, so calls up to 49 are limped.
	 */
	private boolean shouldLimp(int callAmnt,int[] pot,int theDealer)
	{
		if(getMoney()/20 > callAmnt) //if I can afford to slough off this bet
		{
			bet(callAmnt, pot);
			return true;
		}
		
		else if(getCard1().getNumSuit() == getCard2().getNumSuit()) //if I have a flush draw
		{
			bet(callAmnt, pot);
			return true;
		}
		
		else if(myIndex == theDealer && getMoney()/5 > callAmnt) //If I'm the dealer and I can afford this bet
		{	
			bet(callAmnt, pot); //just bet
			return true;
		}
		
		else if(getCard1().getNumValue()>10 && getCard2().getNumValue() > 10) //if my cards are high
		{
			bet(callAmnt,pot);
			return true;
		}
		
		else if(isaPocketPair()) //If I have a pair.
		{
			bet(callAmnt,pot);
			return true;
		}
	
		else if(Math.abs(getCard1().getNumValue() - getCard2().getNumValue()) == 2 && getMoney()/10>callAmnt) //If my hand is connecting
		{
			bet(callAmnt,pot);
			return true;
		
		}
		

		return false;
	}
	

	/**
	 * Every true result has already paid callAmnt into the pot.
	 */
	private boolean shouldICallTheRaise(int callAmnt,int[] pot)
	{
		
		// 0 1 2 3 4 5 6 7 8 9 10 J  Q   K    A
		//    2 3 4 5 6 7 8 9 T  J  Q   K   A
		//or
		// 0 1 2 3 4 5 6 7 8 9 10 J  Q   K    A
		// A 2 3            10 11 12   13  14
		
		//either way, 9 possible straights
		//|- this guy gets an occasional straight draw?
		
		if(isaPocketPair()) //if I have a pocket pair, I should call this guy
		{
			bet(callAmnt,pot);
			return true;
		}
		
		else if(getCard1().getCharValue() == 'A') //If I have an Ace
		{
			if(getCard2().getNumSuit() == getCard1().getNumSuit() || getCard2().getNumValue() >= 8) //If I have a flush draw
			{
				bet(callAmnt,pot);
				return true;
			}
			

		}
		
		else if(getCard2().getCharValue() == 'A')
		{
			if(getCard2().getNumSuit() == getCard1().getNumSuit() || getCard1().getNumValue() >= 8) //If I have a flush draw
			{
				bet(callAmnt,pot);
				return true;
			}
		}
		
		//lucky or angry
		if(luck >= 3 || anger >=4)
		{
			bet(callAmnt,pot);
			return true;
		}
		
		//if I have cards that could wind up together
		else if(getCard1().getNumValue() >= 10 && getCard2().getNumValue() >= 10 &&
				Math.abs(getCard1().getNumValue() - getCard2().getNumValue()) == 1 ||
				getCard1().getNumSuit() == getCard2().getNumSuit())
		{
			bet(callAmnt,pot);
			return true;
		}
		//I should fold this to the raise
	
		return false;
	}
	
	/**
	 * Recomputes the shared strength object against table. Each true result adds one to luck, so
	 * repeated calls within one decision keep raising it.
	 */
	private boolean isaPocketPair()
	{
		strength.ComputeHandStrength(table,this.getCard1(),this.getCard2());
		
		if(strength.possibleHands[PAIR] >= 100)
		{
			//I HAVE A PAIR
			this.luck+=1;
			System.out.println("I have a pocket pair");
			return true;
		}
		System.out.println("I dont have a pocket pair.");
		return false;		
	}
	
	private boolean shouldIRaisePreFlop(int pot[],int theDealer, int bigBlind)
	{
		//Pre-flop opening
		
		if(anger >= 5)
		{
			System.out.println("I'm angry - raise!");
			makeRaise(pot,bigBlind);
			return true;
		}
		//Do I just want to call/fold/limp?
		if(pot[myIndex] > gui.getGame().getBigBlind())
		{
			if(isaPocketPair()) //naive
			{
				if(getCard1().getNumValue()<12) return false;
			}
		}
		
		if(isaPocketPair())
		{ 
			System.out.println("I have a pocket pair.");
			// Both cards of a pair share a value, so card 1 is enough.
			if(getCard1().getNumValue() >= 8) //if the pair is 8 or higher
			{
				System.out.println("Calculating raise....");			
				makeRaise(pot,bigBlind);
				return true;
			}
			
			else if(this.luck > 3) //If my pair is low, but I'm lucky
			{
				System.out.println("Calculating raise.... low and lucky");
				makeRaise(pot,bigBlind);
				return true;
			}
		}
		//maybe an ace?
		if(getCard1().getCharValue() == 'A')
		{
			if(getCard2().getNumValue() >= 10 || this.luck >=5) //10 so i make a straight
			{
				System.out.println("Soft ace raise....");
				makeRaise(pot,bigBlind);
				return true;
			}
		}
		else if(getCard2().getCharValue() == 'A')
		{
			if(getCard1().getNumValue() >= 10 || this.luck >=5)
			{
				System.out.println("Soft ace raise....");
				makeRaise(pot,bigBlind);
				return true;
			
			}
		}

		//Do I start raising from different places at the table?
		//I probably should
		if (theDealer == this.myIndex)
		{
			if(getCard1().getCharValue() == 'A' || getCard2().getCharValue() == 'A')
			{
				System.out.println("Ace position raise....");
				makeRaise(pot,bigBlind);
				return true;
			}
			else if(Math.abs(getCard1().getNumValue() - getCard2().getNumValue()) == 1 && getCard1().getNumSuit() == getCard2().getNumSuit())
			{ 
				System.out.println("Suited connector raise....");
				makeRaise(pot,bigBlind);
				return true;
			}
			
			else if(isaPocketPair()) //I guess that's the dealer is open raise everything
			{
				System.out.println("Gotta PP raise....");
				makeRaise(pot,bigBlind);
				return true;
			}
		}
		//Nothing we can do
	
		return false;
	}
	
	/**
	 * Example: pot 400 and percent 50 give 400*50/100 = 200, halved to 100. If that beats lastBet,
	 * a 2.5 multiplier gives 250, plus a big blind of 20 gives 270. pot needs at least four
	 * entries.
	 */
	private void makeRaisePost(int percent, int[] pot,int bigBlind)
	{
		int totalPot = 0;
		for(int i = 0 ; i < 4; i++) totalPot += pot[i];
		
		percent = adjPercent(percent);
		int lastBet = whoRaised(pot,gui.getGame().getBigBlind());
		
		System.out.println("I must raise at least " + lastBet);
		
		percent = chgPercentForThreats(percent);
		
		int myBet = gui.getGame().calculatePot() * percent / 100;
		myBet /= 2;
		
		System.out.println("This is my raise!" + myBet);
		
		int theRaiseAmount;
		
		if(myBet > lastBet)
		{
			theRaiseAmount = (int)(myBet*generateBetMultiplier()); 	
		}
		else 
		{
			theRaiseAmount = (int)(lastBet*generateBetMultiplier());
		}
		theRaiseAmount+=bigBlind;
		bet(theRaiseAmount, pot);
		
		
	}
	
	/**
	 * flux is 0 or 5, negated half the time. The result moves by 0 half the time and by +5 or -5 a
	 * quarter each.
	 */
	private int adjPercent(int percent)
	{
		Random intGen = new Random();
		int flux = 1;
		
		flux = intGen.nextInt(2)*5;
		
		if(intGen.nextInt(2) == 1) flux *= -1;
		
		percent += flux;
		
		return percent;
	}

	/**
	 * A flush threat of 60 or more adds 20 and then takes 40, a net -20, unless our own type is a
	 * flush. A straight threat of 80 or more nets -30 unless we hold a straight. Each point of
	 * anger adds 5. The result is not clamped.
	 */
	private int chgPercentForThreats(int percent)
	{
		//Check some conditions
		int[] threats = checkBoard(table);
		
		//Very dangerous to be in this situation - flush
		if(threats[FLUSH] >= 40)
		{
			percent +=20;
		}
		
		//Pretty dangerous
		if(threats[FLUSH]>= 60 && strength.type != FLUSH)
		{
			percent -=40;
		}
		
		//Very dangerous to be in this situation - straight
		if(threats[STRAIGHT] >= 60)
		{
			percent +=20;
		}
		
		//Pretty dangerous
		if(threats[STRAIGHT]>= 80 && strength.type != STRAIGHT)
		{
			percent -=50;
		}
		
		percent += (anger*5);
		
		return percent;
	}
	
	/**
	 * Pre-flop raise. If whoRaised gives 40 and the multiplier is 2.7, the raise is 108 plus the
	 * big blind, before the all-in check.
	 */
	private void makeRaise(int[] pot, int bigBlind)
	{
		//check what went on so far
		//this is all preflop response
		
		int totalPot = 0;
		for(int i = 0 ; i < 4; i++) totalPot += pot[i];
		
		
		//did somebody raise?
		//how much did they raise (bet)
		int lastBet = whoRaised(pot,gui.getGame().getBigBlind());
		System.out.println("I must raise at least " + lastBet);
		
		
		int theRaiseAmount =  (int)(lastBet*generateBetMultiplier());
		theRaiseAmount+=bigBlind;
		
		theRaiseAmount = shouldGoAllInPreFlop(pot,bigBlind,totalPot,theRaiseAmount);
		bet(theRaiseAmount, pot);
		
	}
	
	/**
	 * Generate a bet multiplier from 2.0 to 4.0 (one more when angry), cut to one decimal place.
	 * @return the bet multiplier
	 */
	private float generateBetMultiplier()
	{
		Random howMuch = new Random();
		float multiplier = 2 + (howMuch.nextFloat()*2);
		if (anger > 3) multiplier+=1;
		multiplier = (float) (multiplier - (multiplier%.1));//cut to one decimal place
		return multiplier;
	}
	
	/**
	 * Returns theRaiseAmount unchanged unless a trigger fires and the hand qualifies. Qualifying
	 * hands are a pair of 10 or higher, an ace with a suited jack or better, or ace-king. With a
	 * big blind of 20, any raise of 160 or more is a trigger.
	 */
	private int shouldGoAllInPreFlop(int[]pot,int bigBlind,int totalPot,int theRaiseAmount)
	{
		//check some stuff here
		if(theRaiseAmount >= bigBlind*8 || //my last raise was 8x the size of a big blind, last raise = raise after my check
				pot[this.myIndex] >= this.getMoney() || //i already bet the max amount
				totalPot >= this.getMoney())
		{
			if(this.isaPocketPair())
			{
				if(this.getCard1().getNumValue() >= 10)
				{
					//Oh god, I put everything I had in here and look what I got
					theRaiseAmount = this.getMoney();
				}
			}
			else
			{
				//we don't have a pocket pair...
				if(this.getCard1().getCharValue() == 'A')
				{
					if((this.getCard2().getNumValue() >= 11 && this.getCard1().getNumSuit() == this.getCard2().getNumSuit()) || this.getCard2().getCharValue() == 'K')
					{
						theRaiseAmount = this.getMoney();
					}
				}
				else if(this.getCard2().getCharValue() == 'A')
				{
					if((this.getCard1().getNumValue() >= 11 && this.getCard1().getNumSuit() == this.getCard2().getNumSuit()) || this.getCard1().getCharValue() == 'K')
					{
						theRaiseAmount = this.getMoney();
					}
				}
			}
			
		}
		
		return theRaiseAmount;

	}

	/**
	 * The anger raise runs after the hand-based choice, so it adds to any bet already made there.
	 * It also turns a planned fold into a raise.
	 */
	private int makeChoicePostFlop(int callAmnt,int[] pot,int theDealer,int bigBlind)
	{
		
		int move = -1;
		ComputeHandStrength(table);

		move = analyzeMyCurrentHand(callAmnt,pot,theDealer,bigBlind);
		
		if(this.anger > 5)
		{
			this.makeRaisePost(50, pot, bigBlind);
			move = 1;
		}
		
		if(move == -1 ) fold();
		
		return move;
	}
	
	private int analyzeMyCurrentHand(int callAmnt,int[] pot,int theDealer, int bigBlind)
	{
		System.out.println("Anaylzing my Current Hand Strength!");
		
		ComputeHandStrength(table);
		
		System.out.println(printCompletedHand());
		
		System.out.println(strength.type);
		
		System.out.println("The need to call " + callAmnt);
		

		switch(strength.type)
		{
			case(HIGH_CARD):
				System.out.println("Player Has High Card");
				return makeDecisionHighCardPostFlop(callAmnt,pot);
				
			case (PAIR):
				System.out.println("Player Has Pair");
				
				return makeDecisionPairPostFlop(callAmnt,pot,theDealer,bigBlind);
				
			case(TWO_PAIR):
				System.out.println("Player Has two Pair");
				return makeDecisionTwoPairPostFlop(callAmnt,pot,theDealer,bigBlind);
				
			case(THREE_OF_A_KIND):
				System.out.println("Player Has Three of a Kind");
				return makeDecisionThreeOfAKindPostFlop(callAmnt,pot,theDealer, bigBlind);
			
			case(STRAIGHT):
				System.out.println("Player Has Straight");
				return makeDecisionStraightPostFlop(callAmnt,pot,theDealer,bigBlind);
			
			case(FLUSH):
				System.out.println("Player Has Flush");
				return makeDecisionFlushPostFlop(callAmnt,pot,theDealer,bigBlind);
				
			case(FULL_HOUSE):
				System.out.println("Player Has Full House");
				return makeDecisionFullHousePostFlop(callAmnt,pot,theDealer,bigBlind);
				
			case(FOUR_OF_A_KIND):
				System.out.println("Player Has Four of a Kind");
				return makeDecisionFourOfAKindPostFlop(callAmnt,pot,theDealer,bigBlind);
				
			case(STRAIGHT_FLUSH):
				System.out.println("Player Has Straight Flush");
				return makeDecisionStraightFlushPostFlop(callAmnt,pot,theDealer,bigBlind);
			
			default:
				
				System.out.println("Default case in makeDecision,  error");
				return -1;
		}
		
	}
	
	/**
	 * With no cards to come it raises; earlier streets only call.
	 */
	private int makeDecisionStraightFlushPostFlop(int callAmnt,int pot[],int theDealer, int bigBlind)
	{
		if(this.cardsToCome == 0)
		{
			// we don't know if there is a bet yet, make small raises everytime?
			//we probably want the other guys to keep raising
			makeRaisePost(20,pot,bigBlind);
			return 1;
		}
		
		//our plan of action with straight flushes is to call everything, so lets call!
		bet(callAmnt,pot);
		return 0;
	}
	
	private int makeDecisionFourOfAKindPostFlop(int callAmnt, int[] pot, int theDealer, int bigBlind)
	{
		//very unlikely we get here
		
		if(cardsToCome == 0)
		{
			//If no cards are to come it's most likely because of all-ins
			//nobody is betting, so we should raise
			makeRaisePost(30,pot,bigBlind);
			return 1;
		}
		
		else bet(callAmnt,pot);
		
		return 0;
	}
	
	private int makeDecisionFullHousePostFlop(int callAmnt, int pot[],int theDealer, int bigBlind)
	{
		if(cardsToCome == 0)
		{
			makeRaisePost(40,pot,bigBlind);
			return 1;
		}
		
		bet(callAmnt,pot);
		return 0;
	}
	
	private int makeChoicePreFlop(int callAmnt,int[] pot,int theDealer,int bigBlind)
	{
		if(shouldIRaisePreFlop(pot,theDealer,bigBlind))
		{
			System.out.println("I decided to raise.");
			return 1;
		}
		
		if(callAmnt > bigBlind && shouldICallTheRaise(callAmnt,pot))
		{
			System.out.println("I decided to call.");  
			return 0;
		}
		
		//otherwise i'd just call the bet here
		if(shouldLimp(callAmnt,pot,theDealer)) 
		{
			//should I limp or not?
			System.out.println("I decided to limp."); 
			return 0; 
		}
		
		fold();
		return -1;
	}
		
		/**
		 * A paired board only calls. Otherwise it raises 50 percent on the river, 40 on the turn,
		 * and calls on the flop.
		 */
		private int makeDecisionFlushPostFlop(int callAmnt,int[] pot,int theDealer, int bigBlind)
		{
			int[] threats = checkBoard(table);
			if(threats[PAIR] == 100)
			{
				//the board is paired, just call
				bet(callAmnt,pot); 
				return 0;
			}
			
			//we  must have a flush
			
			if(cardsToCome<2)
			{
				makeRaisePost(50-(cardsToCome*10),pot,bigBlind);
				return 1;
			}

			bet(callAmnt,pot);
			return 0;
		}
		
		/**
		 * Raises on the turn or river, and calls on the flop.
		 */
		private int makeDecisionStraightPostFlop(int callAmnt, int pot[],int theDealer, int bigBlind)
		{
			if(cardsToCome<2)
			{
				makeRaisePost(40-(cardsToCome*10),pot,bigBlind);
				return 1;
			}
			bet(callAmnt,pot);
			
			return 0;
		}
		
		private int makeDecisionThreeOfAKindPostFlop(int callAmnt, int pot[],int theDealer, int bigBlind)
		{
			makeRaisePost(30,pot,bigBlind);// you three of  a kind rule everything!
			return 1;
		}
		
		private int makeDecisionTwoPairPostFlop(int callAmnt, int pot[],int theDealer, int bigBlind)
		{
			//oh look, two pair, lets raise
			makeRaisePost(50,pot,bigBlind);
			return 1;
		}
		
		private int makeDecisionPairPostFlop(int callAmnt,int[] pot,int theDealer, int bigBlind)
		{

			int highVal = 0;
			// Reads only the first 5 - cardsToCome table slots, so board cards must fill the table
			// from index 0.
			for(int i = 0 ; i < 5 - this.cardsToCome; i++)
				if(highVal < gui.getGame().table[i].getNumValue()) highVal = gui.getGame().table[i].getNumValue();
			
			
			//we have a pair
			ComputeHandStrength(table);
			
			//Pair
			if(strength.strength[0].getNumValue() > highVal)
			{
				//this will catch a pair from our hand that is over the board
			
				//So how much do we raise here?
				if(cardsToCome == 2)
				{
					// Example: a pair of 10 over a board high of 9 gives 10*5 - 9 = 41, a raise
					// percent of 116.
					int modifier = (strength.strength[0].getNumValue())*5 - highVal; // subtract from the modifer according to how much over highvalue this value is
					makeRaisePost(75 + modifier,pot,bigBlind);
					return 1;
				}
				else
				{
					// An overpair on the turn or river goes all in.
					bet(this.getMoney(),pot);
					return 1;
				}
			}
			
			//we have the same high value as the board
			else if(strength.strength[0].getNumValue() == highVal)
			{
				System.out.println("I'm thinking about my top pair...");
				//catches the same high pair as the board
				
				
				//at the min. we should call this
				//but if we're not the dealer
				if(gui.getGame().activePlayer != theDealer && gui.getGame().calculatePot() != bigBlind*4)
				{
					bet(callAmnt,pot);
					return 0;
				}
				
				//else we should raise this
				makeRaisePost(75,pot,bigBlind);
				return 1;
			}

			//if what is in the pot is less than 6 times what we need to call
			if(strength.strength[0].getNumValue() >= highVal &&
					gui.getGame().calculatePot()/6 < callAmnt)
			{
				//at the min. we should call this
				bet(callAmnt,pot);
				return 0;
			}
			
			//If there are less than 2 cards left to come, and
			//if the Pot is less then the cost of  4 X bigBlind (4 X the  min. raise)
			if(cardsToCome<2 && gui.getGame().calculatePot() < (bigBlind*4))
			{
				//Then lets raise
				makeRaisePost(25,pot,bigBlind);
				return 1;
			}

			else if(this.anger >= 4)
			{
				//raise
				makeRaisePost(30,pot,bigBlind);
				return 1;
			}
			
			else if(callAmnt == 0)
			{
				//nothing to call, so just check
				return 0;
			}
		
		// -1 makes makeChoicePostFlop fold.
		return -1;
		
	}
			
	
	private int makeDecisionHighCardPostFlop(int callAmnt,int pot[])
	{
		if(callAmnt == 0) return 0; //no bet to call so  Lets call
		
		//so somebody has bet here?
		
		//So do we have two high cards? Are they over the  board?
		
		int highVal = 0;
		// Overcards only count on the flop, when two cards are still to come.
		for(int i = 0 ; i < 5 - this.cardsToCome; i++)
			if(highVal < gui.getGame().table[i].getNumValue()) highVal = gui.getGame().table[i].getNumValue();
		
		
		if(getCard1().getNumValue() > highVal && getCard2().getNumValue() > highVal && this.cardsToCome == 2)
		{//if both our cards are over the board and we have fold equity
			if(callAmnt <= gui.getGame().calculatePot()/4 || luck > 3 || anger > 4)
			{ //call here if there isn't too big a committment
				//for right  now, anything over 1/4 the pot is too big a committment here
				bet(callAmnt,pot);
				return 0;
			}

			if (callAmnt <= (gui.getGame().calculatePot()/8) || luck > 5 || anger > 5)
			{
				bet(callAmnt,pot);
				return 0;
			}

		}
	
		//we have possibility of a flush draw, defs of straight draw
		ComputeHandStrength(table);
		if(strength.possibleHands[FLUSH] >= 80) //Check for flush draw
		{
			
			if (callAmnt <= (gui.getGame().calculatePot()/3) || luck > 2 || anger > 3)
			{ //call here
				bet(callAmnt,pot);
				return 0;
			}
			if (callAmnt <= (gui.getGame().calculatePot()/6) || luck > 4 || anger > 5)
			{ //call  here
				bet(callAmnt,pot);
				return 0;
			} 
		}

		if(strength.possibleHands[STRAIGHT] >= 80) //check for Straight draw
		{
			
			if (callAmnt <= (gui.getGame().calculatePot()/4) || luck > 3 || anger > 3)
			{ //call here
				bet(callAmnt,pot);
				return 0;
			}
			if (callAmnt <= (gui.getGame().calculatePot()/6) || luck > 4 || anger > 5)
			{ //call  here
				bet(callAmnt,pot);
				return 0;
			}
		}
		
		
		
		return -1; //fold in every other case
	}
	
	/**
	 * Must set cardsToCome before makeDecision reads it. A board of three cards and two nulls
	 * leaves 2.
	 */
	private int evaluteState(Card[] board,int callAmnt, int[] pot, int theDealer, int bigBlind) 
	{
		//we need to get some other knowledge in here - like where are you on the table?
		cardsToCome = 5;
		
		// A null board calls without evaluating the hand.
		if(board == null)
		{
			System.out.println("The board was empty, I'm calling to save time!");
			bet(callAmnt,pot); //We decided to call cause this is just for computational purposes
			return 0;
		}
		else for(int i = 0 ; i < board.length ; i++)
		{
			if(board[i] != null)
			{
				cardsToCome--;
			}
		}
		ComputeHandStrength(board);
		
		return makeDecision(callAmnt,pot,theDealer,bigBlind);
		
	}
	
	/**
	 * Blank hole cards make the result reflect the board alone. An empty board, or one whose first
	 * slot is null, returns a fresh object's possibleHands untouched.
	 */
	private int[] checkBoard(Card[] board)
	{
		HandStrength hs = new HandStrength();
		if(board!= null)
		if(board[0]!= null && board != null) hs.ComputeHandStrength(board, new Card(), new Card());
		return hs.possibleHands;
		
	}

	@Override
	public Sleight playSleight() {
		return new Sleight();
	}
	
	
	/**
	 * Anger and luck always move by one in opposite directions.
	 */
	public void increaseAngry()
	{	this.anger += 1;
		this.luck -= 1;
	}
	
	
	public void increaseLuck()
	{ 
		this.anger -= 1;
		this.luck += 1;	
	}

	public int getMyIndex() {
		return this.myIndex;
	}
	
}
