package src;

import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Random;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class Game {
	final Lock gameLock = new ReentrantLock(); 
	Condition playerAction = gameLock.newCondition(); 
	public boolean endHandNow = false;
	public Card[] table;
	private Card[] perfectDeck;	// deck of all 52 cards
	private Card[] shuffledDeck;	// shuffled deck
	/**
	 * Each seat's total stake for the whole hand. It is not cleared between streets, which divyPot
	 * relies on.
	 */
	public int[] pot;	// amount each player has put into the pot
	public GameGUI gui;
	private int handCount = 0; // how many hands have been dealt
	private int changeLevels = 5; // how many hands until levels change
	private int maxBlindLevel = 8; // number of blind levels
	private int[] bigBlind;	// blind levels
	private int blindLevel = 0; // starts at 0
	/**
	 * Static, so every Game instance shares it. shuffleDeck always sets it back to 0.
	 */
	private static int nextCardIndex = 0; // next card in shuffledDeck to be dealt
	private int theDealer = 0;	// player position who has the button
	protected int activePlayer = 0; // the position in which it's your turn to move
	private int playCount = 0;
	private int playMax = 0;
	private int cardsOut = 0;	// cards on the board on the table/on the flop
	protected Player[] players = new Player[4];	// fill the players

	public Game(String playerName) {
		this.gui = new GameGUI(this);
		gui.setVisible(true);
		gui.addWindowListener(new WindowListener(){
			public void windowActivated(WindowEvent arg0) {}
			public void windowClosed(WindowEvent arg0) {
				System.exit(0);
			}

			public void windowClosing(WindowEvent arg0) {
				System.exit(0);
			}

			public void windowDeactivated(WindowEvent arg0) {}
			public void windowDeiconified(WindowEvent arg0) {}
			public void windowIconified(WindowEvent arg0) {}
			public void windowOpened(WindowEvent arg0) {}
			});
		players[0] = new HumanPlayer(gui);
		players[0].setName(playerName);
		players[1] = new ComputerPlayer(gui, 1);
		players[1].setName("Ted");
		players[2] = new ComputerPlayer(gui, 2);
		players[2].setName("Bill");
		players[3] = new ComputerPlayer(gui, 3);
		players[3].setName("Jack");
		// Must be allocated before initializeBlindLevels fills it.
		bigBlind = new int[maxBlindLevel]; // initialize blinds array
		this.gui.getMainPanel().setInputLabel("Waiting For " + players[0].getName() + " To Move...");
		table = new Card[6];	// set 6 card to deal to the table/flop
		pot = new int[4];
		this.initializeBlindLevels();
		shuffledDeck = new Card[52];
		// The ordered deck must exist before assignDealer shuffles it.
		createPerfectDeck();
		this.initializeGUI();
		
		theDealer = assignDealer();	
		this.updatePNameGUI(theDealer, players[theDealer].getName() + " (D)");
		// The whole game runs inside the constructor. Once endHandNow is set, the remaining
		// streets are skipped, but the pot is still divided.
		do {
			newHand();
			preFlopAction();
		if(!endHandNow)
			dealFlop();
		if(!endHandNow)
			nextRoundAction();
		if(!endHandNow)
			dealNextCard();
		if(!endHandNow)
			nextRoundAction();
		if(!endHandNow)
			dealNextCard();
		if(!endHandNow)
			nextRoundAction();
		this.divyPot(findWinners());
		try {
			// Keeps the exposed hands visible for ten seconds before the next hand.
			Thread.sleep(10000);
		} 
		catch (InterruptedException e) {
			e.printStackTrace();
		}
		this.moveTheButton();
		} while(!gameOver());
	}
	
	/**
	 * Waits on this object's own monitor, not on gameLock. An interrupt is printed and the method
	 * returns.
	 */
	public synchronized void freezeGame() {
	    try {
	      wait();
	    } 
	    catch (InterruptedException e) {
	    	e.printStackTrace();
	    }
	}

	public synchronized void unfreezeGame() {
	    // Wakes only one thread waiting in freezeGame.
	    notify();
	}
	
	/**
	 * A seat is only compared against seats already marked as winners. It replaces them if it
	 * beats them, joins them on a tie (CompareHands returns 0), and is dropped as soon as it loses
	 * to one.
	 */
	private boolean[] findWinners() {
		boolean[] winners = new boolean[4]; // four players max
		boolean lost = false;
		for(int i = 0; i < 4; i++)
			winners[i] = false;
		for(int i = 0; i < 4; i++) {
			if(players[i].getStillIn()) { // if the player is still in
				players[i].ComputeHandStrength(table);
				this.gui.toMyConsole(players[i].printCompletedHand());
				lost = false;
				for(int j = 0; j < 4 && !lost; j++) { // breaks out of this for loop if the player has lost to any other player
					if(j != i && winners[j] == true) { // if they aren't comparing a hand to itself and if they are winning
						if(players[i].CompareHands(players[j]) == 1) { // if i beats j
							winners[j] = false;
							winners[i] = true;
						} else if(players[i].CompareHands(players[j]) == 0) { // if i == j
							winners[i] = true;
							winners[j] = true;
						} else {
							lost = true;
						}
					}
				}
				if(!lost) 
					winners[i] = true;
			}
		}
		for(int i = 0; i < 4; i++) {
			if(winners[i] == true) {
				this.gui.toMyConsole(players[i].getName() + " is a winner!");
			}
		}
		return winners;
	}
	
	/**
	 * Splits the pot in layers, smallest winning stake first, so an all-in winner only collects
	 * what each seat could match. hasAHand is changed while paying out and restored after the
	 * loop.
	 */
	private void divyPot(boolean[] handWinner) {
		boolean[] hasAHand = new boolean[4]; // allows you to keep track of this
		for(int i = 0; i < 4; i++)
			hasAHand[i] = players[i].hasAHand; // saves this state for later
		while(!emptyBet()){ // while there is stuff in the pot
			int NumOfWinners = 0; // num of them is later used to divide up the split pots
			int prev = -1; // keeps reference to the smallest pot's player
			for(int cur = 0; cur < 4; cur++) { // find the winner with the smallest stake in the pot
				if(handWinner[cur]) {
					if(prev == -1)
						prev = cur;
					if(pot[prev] > pot[cur]) // if the previous is bigger than the current
						prev = cur;
					NumOfWinners++;
				}
			}
			// Each seat pays at most the smallest winner's stake into this layer. For example,
			// with stakes 100, 50, 100, 0 and seat 1 winning, max is 50, amnt is 50+50+50+0 = 150,
			// and 50, 0, 50, 0 are left for the next layer.
			int max = pot[prev];
			int amnt = 0; // amount that we are going to be rewarding...
			for(int j = 0; j < 4; j++) {
				if(pot[j] < max) {
					amnt += pot[j];
					pot[j] = 0;
				} else {
					amnt += max; // amnt gets filled up once
					pot[j] -= max;
				}
				if(pot[j] <= 0) // if it's all gone, take away his hand
					players[j].hasAHand = false; // no hand to win here!
			}
			for(int i = 0; i < 4; i++) { // for each player element in the array
				if(handWinner[i]){ // the winners of the pot will have this set to true
					// Integer division: 151 chips split between 2 winners gives 75 each, and the
					// odd chip is not paid to anyone.
					gui.toMyConsole(players[i].getName() + " awarded an amount of " + (amnt / NumOfWinners));
					players[i].addMoney(amnt / NumOfWinners); // integer division for each player
					players[i].isAllIn = false;
					updatePChipGUI(i);
					players[i].luck += 2;
					players[i].anger /= 2;
					players[i].anger -= 1;
				} else { // increase anger
					players[i].anger += 2;
					players[i].luck -= 1;
				}
			}
			// Winners are recomputed for the chips left over. Seats whose stake reached zero had
			// hasAHand cleared above.
			handWinner = findWinners();
		}
		for(int i = 0; i < 4; i++)
			players[i].hasAHand = hasAHand[i];
		showdownExposure();
		pot[0] = 0;
		pot[1] = 0;
		pot[2] = 0;
		pot[3] = 0;
	}
	
	private boolean emptyBet() {
		for(int i = 0; i < 4; i++) {
			if(pot[i] > 0)
				return false; // there is a bet that is positive in a player's index
		}
		return true; // no bets are positive in the pot
	}
	private boolean gameOver() {
		// count number of players in the game(how many have chips above zero)
		int playerCount = 0;
		for(int i = 0; i < 4; i++) {
			if(players[i].getMoney() > 0)
				playerCount++;
		}
		if(playerCount > 1)
			return false;
		this.gui.toMyConsole("Game Over!");
		return true;
	}
	/**
	 * Burns one card and then deals one. After a four-seat deal (index 8), the flop burns 8 and
	 * deals 9 to 11. The turn burns 12 and deals 13, and the river burns 14 and deals 15.
	 */
	private void dealNextCard() {
		nextCardIndex++; // burn a card
		cardsOut++;
		table[cardsOut - 1] = shuffledDeck[nextCardIndex]; // cardsOut starts at 1, but the first array position starts at 0, so we have to deduct 1
		this.gui.getMainPanel().appendBoardText(table[cardsOut - 1].printCard());
		nextCardIndex++;
		this.gui.toMyConsole("Dealing the next card: " + table[cardsOut - 1].printCard());

	}
	/**
	 * Burns one card and then deals three. nextCardIndex ends up on the next card to burn.
	 */
	private void dealFlop() {
		nextCardIndex++;
		table[0] = shuffledDeck[nextCardIndex];
		this.gui.getMainPanel().appendBoardText(table[0].printCard());
		nextCardIndex++;
		table[1] = shuffledDeck[nextCardIndex];
		this.gui.getMainPanel().appendBoardText(table[1].printCard());
		nextCardIndex++;
		table[2] = shuffledDeck[nextCardIndex];
		this.gui.getMainPanel().appendBoardText(table[2].printCard());
		nextCardIndex++;
		this.gui.toMyConsole("flop: (" + table[0].printCard() + ") (" + table[1].printCard() + ") (" + table[2].printCard() + ")");
		cardsOut = 3;
	}
	
	private void updatePChipGUI(int playerNum) {
		// Seats 0 to 3 map to the panel's Player1 to Player4.
		switch(playerNum) {
		case 0: this.gui.getMainPanel().SetPlayer1Chips(players[0].getMoney());
				break;
		case 1: this.gui.getMainPanel().SetPlayer2Chips(players[1].getMoney());
				break;
		case 2: this.gui.getMainPanel().SetPlayer3Chips(players[2].getMoney());
				break;
		case 3: this.gui.getMainPanel().SetPlayer4Chips(players[3].getMoney());
				break;
		default:System.out.println("Error:" + playerNum + " is outOfBounds.");
		}
	}
	private void updatePNameGUI(int playerNum, String myNewName) {
		switch(playerNum) {
		case 0: this.gui.getMainPanel().SetPlayer1Text(myNewName);
				break;
		case 1: this.gui.getMainPanel().SetPlayer2Text(myNewName);
				break;
		case 2: this.gui.getMainPanel().SetPlayer3Text(myNewName);
				break;
		case 3: this.gui.getMainPanel().SetPlayer4Text(myNewName);
				break;
		default:System.out.println("Error:" + playerNum + " is outOfBounds.");
		}
	}
	
	private void initializeGUI() {
		this.updatePNameGUI(0, players[0].getName());
		this.updatePNameGUI(1, players[1].getName());
		this.updatePNameGUI(2, players[2].getName());
		this.updatePNameGUI(3, players[3].getName());
		this.updatePChipGUI(0);
		this.updatePChipGUI(1);
		this.updatePChipGUI(2);
		this.updatePChipGUI(3);
	}
	
	private void moveTheButton() {
		int lastDealer = theDealer;
		theDealer = (theDealer + 1) % 4;
		// Seats with no chips never take the button.
		while(players[theDealer].getMoney() == 0) { // skip players with no chips
			theDealer = (theDealer + 1) % 4;
		}
		this.updatePNameGUI(theDealer, players[theDealer].getName() + " (D)");
		this.updatePNameGUI(lastDealer, players[lastDealer].getName());
		this.gui.toMyConsole("--- End of Hand ---");
		this.gui.toMyConsole("Moving the button...");
		this.gui.toMyConsole(players[theDealer].getName() + " is now the dealer.");
		checkBlindLevels();
	}
	/**
	 * Needs at least one seat with hasAHand; otherwise this loop never ends.
	 */
	private void gotoNextPlayer() {
		activePlayer = (++activePlayer)%4;
		while(!players[activePlayer].hasAHand) { // skip players without a hand
			activePlayer = (++activePlayer)%4;
		}
	}
	private void nextRoundAction() {
		// Starting at the button means the first seat to act is the next seat with a hand after
		// the dealer.
		activePlayer = theDealer;
		playCount = playMax;
		// playCount is the number of actions left before the round closes. A raise (1) resets it
		// to playMax, and a fold (-1) shrinks playMax. Once only one player is left, the remaining
		// streets are skipped.
		while(playCount > 0 && playMax != 1) {
			if(players[0].leftToCall(pot) != 0)
				this.gui.setCheckButtonText("Call");
			else
				this.gui.setCheckButtonText("Check");
			this.gotoNextPlayer();
			// if the player isn't all in
			if(!this.players[activePlayer].isAllIn) {
				if(players[0].leftToCall(pot) != 0)
					this.gui.setCheckButtonText("Call");
				else
					this.gui.setCheckButtonText("Check");
				int move = players[activePlayer].getMove(table, pot, theDealer, bigBlind[blindLevel]);
				this.printAction(move);
				if(move == 1)
					playCount = playMax;
				else if(move == -1)
					playMax--;
				try {
					Thread.sleep(2000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			this.gui.getMainPanel().setPotValue(this.calculatePot());
			updatePChipGUI(activePlayer);
			// if the player is all in, move to next player
			playCount--; //everybody gets to do one action
		}
		this.gui.setCheckButtonText("Check");
		if(playMax == 1)
			endHandNow = true;
	}
	private void preFlopAction() {
		System.out.println("The playMax is starting at: " + playMax);
		System.out.println("The playCount starts at: " + playCount);
		// activePlayer is still on the big blind after forceBets, so preflop action starts with
		// the seat after it.
		while(playCount > 0 && playMax != 1) {
			this.gotoNextPlayer();
			if(players[0].leftToCall(pot) != 0)
				this.gui.setCheckButtonText("Call");
			else
				this.gui.setCheckButtonText("Check");
			// if the player isn't all in
			if(!this.players[activePlayer].isAllIn) {
				if(players[0].leftToCall(pot) != 0)
					this.gui.setCheckButtonText("Call");
				else
					this.gui.setCheckButtonText("Check");
				int move = players[activePlayer].getMove(table, pot, theDealer, bigBlind[blindLevel]);
				this.printAction(move);
				if(move == 1)
					playCount = playMax;
				else if(move == -1)
					playMax--;
				try {
					Thread.sleep(2000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			this.gui.getMainPanel().setPotValue(this.calculatePot());
			updatePChipGUI(activePlayer);
			// if the player is all in, move to next player
			playCount--; //everybody gets to do one action
			System.out.println("The playMax: " + playMax);
			System.out.println("The playCount is now at: " + playCount);
		}
		this.gui.setCheckButtonText("Check");
		if(playMax == 1)
			endHandNow = true;
	}
	
	private void printAction(int move) {// move = 1 means it was a raise
		// moves = 0 means it was a call or check
		// moves = -1 means it was a fold
		switch(move) {
			case -1: this.gui.toMyConsole(players[activePlayer].getName() + " folds. ");
					 break;
			case 0: this.gui.toMyConsole(players[activePlayer].getName() + " check/calls.");
					break;
			case 1: this.gui.toMyConsole(players[activePlayer].getName() + " raised.");
					break;
		}
	}
	
	private void forceBets() {
		activePlayer = theDealer;
		this.gotoNextPlayer();
		this.gui.toMyConsole(this.players[activePlayer].getName() + " posts the small blind.");
		// At blind level 0 this posts 10 for the small blind and 20 for the big blind.
		this.players[activePlayer].bet(getBigBlind()/2, pot);
		this.gui.getMainPanel().setPotValue(this.calculatePot());
		updatePChipGUI(activePlayer);
		this.gotoNextPlayer();
		this.gui.toMyConsole(this.players[activePlayer].getName() + " posts the big blind.");
		this.players[activePlayer].bet(getBigBlind(), pot);
		this.gui.getMainPanel().setPotValue(this.calculatePot());
		updatePChipGUI(activePlayer);
	}
	
	private int assignDealer() {
		this.shuffleDeck();
		Card[] highCard = new Card[4]; // put a card here for each player
		highCard[0] = shuffledDeck[nextCardIndex++]; // deal out each a single card in a round
		highCard[1] = shuffledDeck[nextCardIndex++];
		highCard[2] = shuffledDeck[nextCardIndex++];
		highCard[3] = shuffledDeck[nextCardIndex++];
		int bestVal = 0; // start the high card at a player position 0
		for(int i = 0; i < 4; i++)
			System.out.println("Player " + i + ": " + highCard[i].printCard());
		for(int i = 1; i < 4; i++) { // starting at player position 1
			// Strict comparison, so on a tie the lower seat keeps the button.
			if(highCard[i].getNumValue() > highCard[bestVal].getNumValue()) { // if they have a higher number value than the best value seen so far from highCard[bestVal]
				bestVal = i; // save the position at player index i
			}
		}
		this.gui.toMyConsole("The highest card was " + highCard[bestVal].printCard());
		this.gui.toMyConsole(players[bestVal].getName() + " is the dealer.");
		// Reshuffling also resets nextCardIndex, so the four cards drawn for the button are not
		// used in the first hand.
		this.shuffleDeck(); // reshuffle for the first hand
		return bestVal; // return to us the player position that is now the first dealer
	}
	
	private void newHand() {
		this.gui.toMyConsole("--- Starting a new hand ---");
		handCount++;
		this.startNewPot();
		this.shuffleDeck();
		cardsOut = 0;
		this.endHandNow = false;
		table = new Card[6];
		playMax = 4; // four players at most; those without chips are dropped below
		// Deals starting with the seat after the button, so the dealer gets cards last. Seats with
		// no chips lose their hand and lower playMax.
		for(int i = 1; i < 5; i++) {
			if(players[(i+theDealer)%4].money > 0) {
				this.gui.toMyConsole("Dealing " + players[(i+theDealer)%4].getName() + " a hand...");
				players[(i+theDealer)%4].dealHand(shuffledDeck[nextCardIndex], shuffledDeck[nextCardIndex + 1]);
				nextCardIndex += 2;
			} else {
				players[(i+theDealer)%4].hasAHand = false;
				playMax--;
			}
		}
		this.GUIupdateHand();
		this.gui.getMainPanel().resetBoardText();
		// Must run after hasAHand is set, because gotoNextPlayer skips busted seats when it looks
		// for the blinds.
		this.forceBets();
		// Set only after playMax has been lowered for busted seats.
		playCount = playMax;
	}
	
	public void showdownExposure() {
		this.gui.getMainPanel().SetPlayer1Hand(players[0].printHand());
		this.gui.getMainPanel().SetPlayer2Hand(players[1].printHand());
		this.gui.getMainPanel().SetPlayer3Hand(players[2].printHand());
		this.gui.getMainPanel().SetPlayer4Hand(players[3].printHand());
	}
	
	/**
	 * Only seat 0's cards are shown face up until showdownExposure.
	 */
	public void GUIupdateHand() {
		this.gui.getMainPanel().SetPlayer1Hand(players[0].printHand());
		this.gui.getMainPanel().SetPlayer2Hand(players[1].printHandConcealed());
		this.gui.getMainPanel().SetPlayer3Hand(players[2].printHandConcealed());
		this.gui.getMainPanel().SetPlayer4Hand(players[3].printHandConcealed());
	}
	
	public void shuffleDeck(){
		Random generator = new Random();
		// nextInt() % 52 falls in -51..51, and negating a negative value gives a valid index from
		// 0 to 51.
		int number1 = generator.nextInt() % 52;
		int number2 = generator.nextInt() % 52;
		if(number1 < 0) number1 *= -1;
		if(number2 < 0) number2 *= -1;
		for(int i = 0; i < 52; i++)
			shuffledDeck[i] = perfectDeck[i]; // start from the ordered deck
		for(int i = 0; i < 1000; i++) { // 1000 random swaps
			// When both indices are equal, that swap is skipped.
			if(number1 != number2){ // then we can swap them positions
				Card tempHolder = shuffledDeck[number1];
				shuffledDeck[number1] = shuffledDeck[number2];
				shuffledDeck[number2] = tempHolder;
			}
			number1 = generator.nextInt() % 52;
			number2 = generator.nextInt() % 52;
			if(number1 < 0) number1 *= -1;			
			if(number2 < 0) number2 *= -1;
		}
		nextCardIndex = 0;
	}
	
	private void createPerfectDeck() {
		char suit = '?';
		perfectDeck = new Card[52];
		for(int i = 0; i < 4; i++) {
			switch(i){
				case 0: suit = 's'; break;
				case 1: suit = 'd'; break;
				case 2: suit = 'h'; break;
				case 3: suit = 'c'; break;
			}
			for(int j = 0; j < 13; j++) {
				// Index is suit*13 + (rank-2), with ranks 2 to 14. For example, i = 2 and j = 0
				// gives index 26, Card(2,'h').
				perfectDeck[(i*13) + j] = new Card(j+2, suit);
			}
		}
	}
	
	public int getBigBlind() { 
		return bigBlind[blindLevel];
	}
	
	private void initializeBlindLevels() {
		bigBlind[0] = 20;
		bigBlind[1] = 30;
		bigBlind[2] = 50;
		bigBlind[3] = 100;
		bigBlind[4] = 200;
		bigBlind[5] = 300;
		bigBlind[6] = 500;
		bigBlind[7] = 1000;
	}
	
	public void checkBlindLevels() {
		// blinds stay at the top level once it is reached
		if((handCount % changeLevels) == 0 && blindLevel < maxBlindLevel - 1) {
			 blindLevel++;
			 this.gui.toMyConsole("Blind levels increased to LVL " + blindLevel + " " + (bigBlind[blindLevel]/2) + "/" + bigBlind[blindLevel]); 
		}
	}
	
	public void startNewPot(){
		pot[0] = 0;
		pot[1] = 0;
		pot[2] = 0;
		pot[3] = 0;
		this.gui.getMainPanel().setPotValue(0);
	}
	
	public int calculatePot() {
		int total = 0;
		for(int i = 0; i < 4; i++)
			total += pot[i];
		return total;
	}
	
	public int getActivePlayer() {
		return activePlayer;
	}
}
