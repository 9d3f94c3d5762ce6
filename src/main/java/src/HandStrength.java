package src;

import java.util.ArrayList;

/**
 * Ranks one player's cards. type holds the best category found (constants below). strength holds
 * up to five cards in tie-break order.
 */
public class HandStrength {
	private ArrayList<Card> cardsAvailable;
	Card[] strength;
	protected int type;
	/**
	 * Scores per category, indexed like the constants. A score of 100 or more means the hand is
	 * made. Lower values only track progress toward it.
	 */
	int[] possibleHands;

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
	
	public HandStrength() {
		cardsAvailable = new ArrayList<Card>();
		strength = new Card[5];
		possibleHands = new int[10];
		clearValue();
	}
	
	/**
	 * Cards absent from the table are null entries, and the scan stops at the first null. Hole
	 * cards whose getNumSuit() is -1 are skipped.
	 */
	public void ComputeHandStrength(Card[] table, Card myCard1, Card myCard2) {
		clearValue();
		
		// Keep a tally of the frequency of the suits for the cards available
		int[] suits = new int[4]; // 0 is spades, 1 is clubs, 2 is hearts, and 3 is diamonds
		for(int i = 0; i < suits.length; i++) {
			suits[i] = 0;
		}

		// Put the cards into one array
		for(int i = 0; i < table.length && table[i] != null; i++) {
			cardsAvailable.add(table[i]);
		}
		
		// If the player has a card, add these in too.
		if(myCard1.getNumSuit() != -1)
			cardsAvailable.add(myCard1);
		if(myCard2.getNumSuit() != -1)
			cardsAvailable.add(myCard2);
		
		// Sort the cards in descending order
		sortCards(cardsAvailable);

		// Analyze the cards for a better hand than high card
		analyzeCards(suits);
		
		// Load the cards into the hand with the best hand value
		if(cardsAvailable.size() >= 5) {
			// With fewer than five cards, only the top two are kept, so at least two cards must be
			// available.
			loadBestFive(strength, cardsAvailable);
		}
		else {
			strength[0] = cardsAvailable.get(0);
			strength[1] = cardsAvailable.get(1);
		}
	}

	private void loadBestFive(Card[] myBestFive, ArrayList<Card> sortedList) {
		switch(type) {
		case HIGH_CARD: useHighCardMethod(myBestFive, sortedList); break;
		case PAIR: usePairMethod(myBestFive, sortedList); break;
		case TWO_PAIR: useTwoPairMethod(myBestFive, sortedList); break;
		case THREE_OF_A_KIND: useTripsMethod(myBestFive, sortedList); break;
		case STRAIGHT: useStraightMethod(myBestFive, sortedList); break;
		case FLUSH: useFlushMethod(myBestFive, sortedList); break;
		case FULL_HOUSE: useFullHouseMethod(myBestFive, sortedList); break;
		case FOUR_OF_A_KIND: useQuadsMethod(myBestFive, sortedList); break;
		case STRAIGHT_FLUSH: useStraightFlushMethod(myBestFive, sortedList); break;
		}
	}

	/**
	 * Looks for four equal values in a row of the sorted list. The kicker is the top card unless
	 * it is part of the quads, in which case the next card after them is used. For example, A 7 7
	 * 7 7 yields 7 7 7 7 A, and K K K K 9 yields K K K K 9.
	 */
	private void useQuadsMethod(Card[] myBestFive, ArrayList<Card> sortedList) {
		ArrayList<Card> theQuads = new ArrayList<Card>();
		Card potentialKicker = sortedList.get(0);

		theQuads.add(sortedList.get(0));
		
		int index = 1;
		int combo = 1;
		while(theQuads.size() != 4) {
			if(theQuads.get(combo-1).getNumValue() - sortedList.get(index).getNumValue() == 0) {
				theQuads.add(sortedList.get(index));
				combo++;
			}
			else {
				// Start again from this card, so no card of a higher pair stays behind
				theQuads.clear();
				theQuads.add(sortedList.get(index));
				combo = 1;
			}
			index++;
		}
		
		for(int i = 0; i < myBestFive.length - 1; i++) {
			myBestFive[i] = theQuads.get(i);
		}
		
		if(potentialKicker.getNumValue() != theQuads.get(0).getNumValue()) {
			myBestFive[4] = potentialKicker;
		}
		else {
			myBestFive[4] = sortedList.get(index);
		}
	}

	/**
	 * Tracks a pair and a set of three while walking the sorted list, and fills all five slots
	 * once both are found.
	 */
	private void useFullHouseMethod(Card[] myBestFive, ArrayList<Card> sortedList) {
		Card[] trips = new Card[3];
		Card[] pair = new Card[2];
		
		boolean pairedUp = false;
		boolean trippedUp = false;

		// Store a card
		pair[0] = sortedList.get(0);
		
		// Go through and find a trips and a paired card
		for(int i = 1; i < sortedList.size(); i++) {
			if(pair[0].getNumValue() == sortedList.get(i).getNumValue()) {
				if(!pairedUp) {
					pair[1] = sortedList.get(i);
					pairedUp = true;
				}
				else {
					// These are new Card objects built from pair's cards, not the list entries
					// themselves.
					trips[0] = new Card(pair[0].getNumValue(), pair[0].getCharSuit());
					trips[1] = new Card(pair[1].getNumValue(), pair[1].getCharSuit());
					trips[2] = sortedList.get(i);

					// Make sure I don't go out of bounds for pair[0]
					i++;
					if(i < sortedList.size()) {
						pair[0] = sortedList.get(i);
					}
					pair[1] = null;
					pairedUp = false;
					trippedUp = true;
				}
			}
			else {
				if(!pairedUp) {
					pair[0] = sortedList.get(i);
				}
				else {
					trips[0] = sortedList.get(i);
				}
			}
			
			// A card after the pair starts trips only if the two cards after it have its value
			if(trips[0] != null && !trippedUp) {
				if(i+2 < sortedList.size() && trips[0].getNumValue() == sortedList.get(i+2).getNumValue()) {
					trips[1] = sortedList.get(i+1);
					trips[2] = sortedList.get(i+2);
					trippedUp = true;
				}
				else {
					// Not trips, so drop this card
					trips[0] = null;
				}
			}
			
			if(trippedUp && pairedUp) {
				myBestFive[0] = trips[0];
				myBestFive[1] = trips[1];
				myBestFive[2] = trips[2];

				myBestFive[3] = pair[0];
				myBestFive[4] = pair[1];
				break;
			}
		}
	}

	/**
	 * The trips go first, then kickers. Unmatched cards seen earlier are higher, so they come
	 * before later ones. For example, A K K K 5 yields K K K A 5.
	 */
	private void useTripsMethod(Card[] myBestFive, ArrayList<Card> sortedList) {
		// THREE OF A KIND
		
		int index = 0; // track location in list
		
		ArrayList<Card> floatingCards = new ArrayList<Card>();
		floatingCards.add(sortedList.get(0));
		
		for(int i = 1; i < sortedList.size() && index <= 4; i++) { // I keep track of my location in cardsAvailable
			if(sortedList.get(i).getNumValue() == floatingCards.get(floatingCards.size()-1).getNumValue()) {
				// add in the second card of the pair that is in floating Cards
				myBestFive[index] =  sortedList.get(i);
				index++;

				// add in the first card of the pair that is in floatingCards
				myBestFive[index] =  floatingCards.get(floatingCards.size()-1);
				floatingCards.remove(floatingCards.size()-1);
				index++;

				// In a sorted list the card after a matching pair is the third card of the trips.
				i++;
				if(i < sortedList.size()) {
					myBestFive[index] =  sortedList.get(i);
				}
				index++;
				
				// Fill the rest of my hand with the missing cards
				while(index <= 4) {
					if(floatingCards.size() == 0) {
						i++;
						myBestFive[index] = sortedList.get(i);
						index++;
					}
					else {
						myBestFive[index] = floatingCards.get(0);
						index++;
						floatingCards.remove(0);
					}
				}
			}
			else {
				floatingCards.add(sortedList.get(i));
			}
		}
	}

	/**
	 * Loads the five cards with flush cards. This is tricky though because the flush doesn't actually
	 * exist, so I'll take a guess at where it should be (ie. if the guy has enough cards to really make
	 * it).
	 * 
	 * @param myBestFive
	 * @param sortedList
	 */
	private void useFlushMethod(Card[] myBestFive, ArrayList<Card> sortedList) {
		// Recovers the suit from the flush score. For example, 5 clubs score 5*20+1 = 101, and 101
		// % 10 = 1. Multiples of 20 never disturb the last digit, because suits are 0 to 3.
		int cmpSuit = possibleHands[FLUSH] % 10;
		int index = 0;
		for(int i = 0; i < sortedList.size() && index <= 4; i++) {
			if(sortedList.get(i).getNumSuit() == cmpSuit) {
				myBestFive[index] = sortedList.get(i);
				index++;
			}
		}
	}

	/**
	 * Both pairs go first, then the best unpaired card. For example, K K 9 7 7 3 yields K K 7 7 9.
	 */
	private void useTwoPairMethod(Card[] myBestFive, ArrayList<Card> sortedList) {
		int index = 0;
		Card potentialKicker = sortedList.get(0);
		Card compareTo = sortedList.get(0);
		
		for(int i = 1; i < sortedList.size() && index <= 4; i++) {
			if(sortedList.get(i).getNumValue() == compareTo.getNumValue()) {
				myBestFive[index] = sortedList.get(i);
				index++;

				myBestFive[index] = compareTo;
				index++;

				// If compareTo is now the top card in the sortedList, then I want the second highest card as a potential kicker.
				i++;
				if(compareTo.getNumValue() == potentialKicker.getNumValue() && i < sortedList.size()) {
					compareTo = sortedList.get(i);
					// A copy of the card after the first pair becomes the kicker candidate
					// whenever the top card was part of that pair.
					potentialKicker = new Card(compareTo.getNumValue(), compareTo.getCharSuit());
				}
				else if(i < sortedList.size()) {
					compareTo = sortedList.get(i);
				}
				
				// If the index is incremented now, it is a 4, which means I'm going to add the kicker card.
				if(index == 4) {
					// So far I have two pair, but I'm going to check to see if the kicker is a higher card.
					if( (potentialKicker.getNumValue() == myBestFive[0].getNumValue()) ||
						(potentialKicker.getNumValue() == myBestFive[2].getNumValue()) ) {
						// If the potential kicker is one of the cards already in my best five, then I need to add a kicker.
						myBestFive[index] = sortedList.get(i);
					}
					else {
						// The potential kicker is NOT paired, so lets add that in as my kicker.
						myBestFive[index] = potentialKicker;
					}
					// Because I've hit four now.
					index++;
				}
			}
			else {
				compareTo = sortedList.get(i);
			}
		}
	}

	/**
	 * The pair goes first, then higher unmatched cards, then lower ones. For example, A Q J J 4 3
	 * 2 yields J J A Q 4.
	 */
	private void usePairMethod(Card[] myBestFive, ArrayList<Card> sortedList) {
		// PAIR
		
		int index = 0; // track location in list
		
		ArrayList<Card> floatingCards = new ArrayList<Card>();
		floatingCards.add(sortedList.get(0));
		
		for(int i = 1; i < sortedList.size() && index <= 4; i++) { // I keep track of my location in cardsAvailable
			if(sortedList.get(i).getNumValue() == floatingCards.get(floatingCards.size()-1).getNumValue()) {
				// if the cards match, add the two pair cards, and the left over 3 high cards in descending order.
				// add in the second card of the pair that is in floating Cards
				myBestFive[index] =  sortedList.get(i);
				index++;

				// add in the first card of the pair that is in floatingCards
				myBestFive[index] =  floatingCards.get(floatingCards.size()-1);
				floatingCards.remove(floatingCards.size()-1);
				index++;

				// Fill the rest of my hand with the missing cards
				while(index <= 4) {
					if(floatingCards.size() == 0) {
						i++;
						if(i < sortedList.size()) {
							myBestFive[index] = sortedList.get(i);
						}
						index++;
					}
					else {
						myBestFive[index] = floatingCards.get(0);
						index++;
						floatingCards.remove(0);
					}
				}
			}
			else {
				floatingCards.add(sortedList.get(i));
			}
		}
	}

	/**
	 * Collects a descending run, skipping equal values and restarting on any gap. The run's last
	 * card is appended after the loop. In A 5 4 3 2 the ace is appended last.
	 */
	private void useStraightMethod(Card[] myBestFive, ArrayList<Card> sortedList) {
		
		ArrayList<Card> theStraight = new ArrayList<Card>();
		int index = 1;
		int combo = 0;
		
		// Sort through and find the particular combination
		for(index = 0; index < sortedList.size() - 1 && theStraight.size() < 4; index++) {
			// If the card is sequential to the previous one, add to theStraight
			if(sortedList.get(index).getNumValue() - sortedList.get(index+1).getNumValue() == 1) {
				theStraight.add(sortedList.get(index));
				combo++;
			}
			// If the straight is A,5,4,3,2, and this is the last chance, the 5,4,3,2 is in theStraight, and the A in sortedList slot 0
			else if(combo == 4 && theStraight.get(3).getNumValue() == 2 && sortedList.get(0).getCharValue() == 'A') {
				theStraight.add(sortedList.get(0));
				combo++;
			}
			// If the card is the same value a the current card, don't eliminate it.
			else if(sortedList.get(index).getNumValue() - sortedList.get(index+1).getNumValue() == 0) {
				// Don't do anything
			}
			// If the card isn't sequential, start again
			else {
				theStraight.clear();
				combo = 0;
			}
		}
		
		// If the loop ends with no combination found, I've made it to the last card without finding a combination
		// If I don't check here, i won't be added.
		theStraight.add(sortedList.get(index));
		
		// In A,5,4,3,2 the loop ends on the 2, so the A in sortedList slot 0 is appended here
		if(theStraight.size() == 4 && theStraight.get(3).getNumValue() == 2 && sortedList.get(0).getCharValue() == 'A') {
			theStraight.add(sortedList.get(0));
		}
		
		// Now that the straight has been found, I need to add it to myBestFive
		for(int i = 0; i < theStraight.size(); i++) {
			myBestFive[i] = theStraight.get(i);
		}
	}
	
	/**
	 * Like useStraightMethod, but only the cards of the flush suit are walked, so equal values
	 * never meet.
	 */
	private void useStraightFlushMethod(Card[] myBestFive, ArrayList<Card> sortedList) {
		ArrayList<Card> theStraightFlush = new ArrayList<Card>();
		int index = 1;
		int combo = 0;
		
		// Only cards of the flush suit can make the straight flush, so the run is looked for among those alone
		ArrayList<Card> suitedList = new ArrayList<Card>();
		for(int i = 0; i < sortedList.size(); i++) {
			if(sortedList.get(i).getNumSuit() == possibleHands[FLUSH] % 10) {
				suitedList.add(sortedList.get(i));
			}
		}
		sortedList = suitedList;

		// Sort through and find the particular combination
		for(index = 0; index < sortedList.size() - 1 && theStraightFlush.size() < 4; index++) {
			// If the card is sequential to the previous one, add to theStraightFlush
			if(sortedList.get(index).getNumValue() - sortedList.get(index+1).getNumValue() == 1 &&
				  sortedList.get(index).getNumSuit() == sortedList.get(index+1).getNumSuit()) {
				theStraightFlush.add(sortedList.get(index));
				combo++;
			}
			// If the straight is A,5,4,3,2, with all the same suit [now put it at the end]
			// If this is the last chance, the 5,4,3,2 is in theStraightFlush, and the A in sortedList slot 0
			else if(combo == 4 && theStraightFlush.get(3).getNumValue() == 2 && sortedList.get(0).getCharValue() == 'A' &&
					theStraightFlush.get(3).getNumSuit() == sortedList.get(0).getNumSuit()) {
				theStraightFlush.add(sortedList.get(0));
				combo++;
			}
			// If the card isn't sequential, start again
			else {
				combo = 0;
				theStraightFlush.clear();
			}
		}
		
		// If the loop ends with no combination found, I've made it to the last card without finding a combination
		// If I don't check here, i won't be added.
		theStraightFlush.add(sortedList.get(index));
		
		// In A,5,4,3,2 the loop ends on the 2, so the A in sortedList slot 0 is appended here
		if(theStraightFlush.size() == 4 && theStraightFlush.get(3).getNumValue() == 2 && sortedList.get(0).getCharValue() == 'A') {
			theStraightFlush.add(sortedList.get(0));
		}
		
		// Now that the straight has been found, I need to add it to myBestFive
		for(int i = 0; i < theStraightFlush.size(); i++) {
			myBestFive[i] = theStraightFlush.get(i);
		}
	}
	
	/**
	 * This is easy, just fill the five cards with the highest 5 cards in my hand.
	 * @param myBestFive
	 * @param sortedList
	 */
	private void useHighCardMethod(Card[] myBestFive, ArrayList<Card> sortedList) {
		for(int i = 0; i < myBestFive.length && i < sortedList.size(); i++) {
			myBestFive[i] = sortedList.get(i);
		}
	}

	/**
	 * Walks the sorted cards once. It counts suits, scores runs and builds pairs, trips, quads and
	 * full house from matching neighbours. Sorting puts equal values next to each other.
	 */
	private void analyzeCards(int[] suits) {
		Card previousCard = cardsAvailable.get(0);
		int pairVal = 0;
		suits[previousCard.getNumSuit()]++;
		possibleHands[HIGH_CARD] = 100;
		
		// Check for pairs, trips, and four of a kind
		for(int i = 1; i < cardsAvailable.size(); i++) {
			Card analyzeMe = cardsAvailable.get(i);
			suits[analyzeMe.getNumSuit()]++;
			// Check to see if the cards go into a straight. If they do, change possibility.
			checkStraights(previousCard, analyzeMe, cardsAvailable.get(0));
			
			/** isMatchingCard - This is true if the previous card and the analyzeMe card are the same number */
			boolean isMatchingCard = analyzeMe.getNumValue() == previousCard.getNumValue();
			
			if(isMatchingCard) {
				if(possibleHands[PAIR] != 100) {
					// No pair or better has been found, so I need to do this to get an idea of the pair value
					pairVal = makePair(analyzeMe);
				}
				else if(pairVal == analyzeMe.getNumValue()) {
					// Pair val is the already found pair value, so I need to upgrade to a trip or quads
					if(possibleHands[THREE_OF_A_KIND] != 100) {
						makeTrips();
						// Don't forget that a three of a kind automatically means I have a full house if I already have two pair
						if(possibleHands[TWO_PAIR] == 100) {
							// Trips on top of two pair means a full house.
							possibleHands[FULL_HOUSE] = 100;
						}
					}
					else if(cardsAvailable.get(i-3).getNumValue() == pairVal) {
						// A third match on the same value after trips of that value makes four of a kind.
						possibleHands[FOUR_OF_A_KIND] = 100;
					}
				}
				else {
					// A pair of a different value has already been found, so this makes two pair.
					pairVal = analyzeMe.getNumValue();
					makeTwoPair();
					// If I already have trips, then make the i have a full house
					if(possibleHands[THREE_OF_A_KIND] == 100) {
						possibleHands[FULL_HOUSE] = 100;
					}
				}
			}
			previousCard = cardsAvailable.get(i);
		}
		
		// Check for flushes (this doesn't check to see if it is a higher value.
		// That is checked later if two people have flushes. Also it doesn't mean it is filled with the best cards)
		checkFlush(suits);
		
		// Find the best possibility, then set the type of hand it is equal to that.
		type = returnBest();
	}
	
	/**
	 * Returns the highest value in possible Hands, practically. It identifies the index.
	 * @return
	 */
	private int returnBest() {
		// Index 0 is always 100, so the result is never below HIGH_CARD. The highest made index
		// wins.
		int best = 0;
		for(int i = 0; i < possibleHands.length; i++) {
			if(possibleHands[i] >= 100) {
				best = i;
			}
		}
		return best;
	}

	private void makeTwoPair() {
		possibleHands[TWO_PAIR] = 100;
		// Two pair is most of the way to a full house
		possibleHands[FULL_HOUSE] = 80;
	}

	private void makeTrips() {
		possibleHands[THREE_OF_A_KIND] = 100;
		// Trips are most of the way to a full house
		possibleHands[FULL_HOUSE] = 80;
	}

	/**
	 * If there is no pair value, then set the pair value as the card value and set the possible hands
	 * @param analyzeMe
	 * @return pairVal (the pair value that is to be compared)
	 */
	private int makePair(Card analyzeMe) {
		int pairVal = analyzeMe.getNumValue();
		possibleHands[PAIR] = 100;
		// Partial scores below 100 only mark progress. returnBest ignores them.
		possibleHands[TWO_PAIR] = 50;
		possibleHands[FULL_HOUSE] = 40;
		possibleHands[FOUR_OF_A_KIND] = 50;
		possibleHands[THREE_OF_A_KIND] = 66;
		return pairVal;
	}

	/**
	 * Checks to see if there is a flush
	 * @param suits
	 */
	private void checkFlush(int[] suits) {
		int highVal = 0;
		int suitType = 0;
		for(int i = 0; i < suits.length; i++) {
			if(highVal < suits[i]) {
				highVal = suits[i];
				suitType = i;
			}
		}
		// Five or more cards of one suit reach 100. Four cards give at most 83, which is not a
		// flush.
		possibleHands[FLUSH] = highVal*20 + suitType; // FLUSH is represented as 20*#cards + suit value (ie. 5 clubs is 101)
	}

	/**
	 * This takes in the previousCard and the analyzeMe card and checks to see if there are two in a row.
	 * If there are two in a row, it is indicated by the value of straight in the possibleHandsArray.
	 * 
	 * @param previousCard - The compare to card
	 * @param analyzeMe - The card to see if the next in perhaps a straight.
	 * @param topCard - The actual top card of a straight if it exists, not previous, but an actual saved number. (ie. if a consecutive straight exists starting on a before the 2, this can be found.)
	 */
	private void checkStraights(Card previousCard, Card analyzeMe, Card topCard) {
		// If there are two cards in a numerical row, than indicate that it requires one more to make a straight.
		// This can be distinct from a straight with the same suit, though one can imagine that a hand is likely to be a straight flush opposed to just a straight.
		// Therefore, if the card is the highest in the array, and it is the 2, then check to see if the top most card is Ace.
		if(previousCard.getNumValue() - analyzeMe.getNumValue() == 1) {
			// if the previous card and the analyze me card are sequential, add it to possible straights if they are not the same value.
			possibleHands[STRAIGHT] += 20;
		}
		// Not sequential and not the same value: restart the count unless a straight is already made.
		else if(previousCard.getNumValue() - analyzeMe.getNumValue() != 0) {
			if(possibleHands[STRAIGHT] < 100) {
				possibleHands[STRAIGHT] = 20;
			}
		}
		// A straight flush counts the cards of analyzeMe's suit that run up from it, so a card of another suit
		// with the same value in between doesn't break it. An Ace of that suit goes below a 2.
		int run = 1;
		while(hasCard(analyzeMe.getNumValue() + run, analyzeMe.getNumSuit())) {
			run++;
		}
		if(analyzeMe.getNumValue() == 2 && hasCard(14, analyzeMe.getNumSuit())) {
			run++;
		}
		if(possibleHands[STRAIGHT_FLUSH] < 100) {
			possibleHands[STRAIGHT_FLUSH] = 20 * run;
		}
		// If analyzeMe is the 2 that ends a run of 5,4,3,2, and the first card in the list is an Ace, then the Ace makes the straight.
		// This tells this because if the top card is a 2, and there is an ace, then the straight starts at the Ace. Tricky isn't it!
		if(possibleHands[STRAIGHT] == 80 && analyzeMe.getNumValue() == 2 && topCard.getCharValue() == 'A') {
			// if the previous card and the analyze me card are sequential, add it to possible straights if they are not the same value.
			possibleHands[STRAIGHT] = 100;
		}
	}
	
	/**
	 * True if a card of this value and suit is among the cards available.
	 */
	private boolean hasCard(int numValue, int numSuit) {
		for(int i = 0; i < cardsAvailable.size(); i++) {
			if(cardsAvailable.get(i).getNumValue() == numValue && cardsAvailable.get(i).getNumSuit() == numSuit) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Bubble sort, highest value first. The relative order of equal values is not fixed.
	 */
	private void sortCards(ArrayList<Card> myCards) {
		boolean notSorted = true;
		while(notSorted) {
			notSorted = false;
			for(int i = 0; i < myCards.size() - 1; i++) {
				if(myCards.get(i).getNumValue() < myCards.get(i+1).getNumValue()) {
					Card dummy = myCards.get(i);
					myCards.set(i, myCards.get(i+1));
					myCards.set(i+1, dummy);
					notSorted = true;
				}
			}
		}
	}
	
	//  1 if this is greater than opponent
	// -1 if this is less than opponent
	//  0 if this is flatly equal to the opponent
	// HIGH_CARD: 0
	// PAIR: 1
	// TWO_PAIR: 2
	// THREE_OF_A_KIND: 3
	// STRAIGHT: 4
	// FLUSH: 5
	// FULL_HOUSE: 6
	// FOUR_OF_A_KIND: 7
	// STRAIGHT_FLUSH: 8
	// FIVE_OF_A_KIND: 9
	public int CompareTo(HandStrength opponent) {
		if(type < opponent.type) {
			return -1;
		}
		else if(type > opponent.type) {
			return 1;
		}
		else {
			for(int i = 0; i < strength.length && i < opponent.strength.length; i++) {
				if((strength[i] != null) && (opponent.strength[i] != null)) {
					if(strength[i].getNumValue() < opponent.strength[i].getNumValue()) {
						return -1;
					}
					else if(strength[i].getNumValue() > opponent.strength[i].getNumValue()) {
						return 1;
					}
				}
			}
			return 0;
		}
	}
	
	public void clearValue() {
		for(int i = 0; i < 5; i++) {
			strength[i] = null;
		}
		
		for(int i = 0; i < 9; i++) {
			// Straight and straight flush start counting at 20
			if(i == STRAIGHT || i == STRAIGHT_FLUSH) {
				// A single card counts as a run of one, worth 20.
				possibleHands[i] = 20;
			}
			else {
				possibleHands[i] = 0;
			}
		}
		
		// Clear all other elements
		cardsAvailable.clear();
		type = 0;
	}
}
