/*
 * Holds the fixed quiz content: fifteen sets of five multiple-choice questions, each with four
 * option labels and the zero-based index of the right option. QuizContentFragment picks one set by
 * list position and reads the package-visible fields directly. It shows the question and options
 * in order and compares the index of the checked radio button with correctidx. Positions cycle
 * through the levels as easy, medium, hard, so position p gets level (p - 1) / 3 + 1 at difficulty
 * (p - 1) % 3; position 8 gives 7 / 3 + 1 = 3 and 7 % 3 = 1, which is medium3.
 */
package com.fentavo.basicenglishwithaudiofree.quiz;

/**
 * One question with its answer key. Instances can only come from the private constructor inside
 * this class, so every QuizContentData in the program is one of the array entries below.
 */
class QuizContentData {
    /**
     * Shown as-is in the question view. The leading "1." to "5." numbering and any \n breaks
     * between dialogue speakers are part of the string; the display code does not add them.
     */
    final String question;
    /**
     * Option labels in display order: opt1 goes to the first radio button and opt4 to the fourth.
     * Leading spaces are kept in the text, and options for two-blank questions join their words
     * with "..." in blank order.
     */
    final String opt1;
    final String opt2;
    final String opt3;
    final String opt4;
    /**
     * Zero-based position of the right option among opt1 to opt4, so 0 means opt1 and 3 means
     * opt4. It is compared with the child index of the checked radio button, so a value outside 0
     * to 3 would never match and that question could not score.
     */
    final int correctidx;

    /**
     * Stores the six values unchanged. correctidx is not range-checked, so each literal below must
     * already be 0 to 3.
     */
    private QuizContentData(String question, String opt1, String opt2, String opt3, String opt4, int correctidx){
        this.question = question;
        this.opt1 = opt1;
        this.opt2 = opt2;
        this.opt3 = opt3;
        this.opt4 = opt4;
        this.correctidx = correctidx;
    }

   /**
    * Position 1 (level 1, easy). The fragment assigns this array itself to its display field and
    * reads exactly five entries, one per Next press. Keys are 0, 2, 1, 3, 2; for question 2, key 2
    * selects opt3, "has".
    */
   static final QuizContentData[] easy1 = new QuizContentData[]{
           new QuizContentData("1. John   _______   sick today.","   Is","   Are","   Was","   Were",0),
           new QuizContentData("2. He _____ been training hard for the competition.","   had","   have","   has","   is",2),
           new QuizContentData("3. Paul was feeling ___ after a long day of work.","   excited","   tired","   enthusiastic","   happy",1),
           new QuizContentData("4. Lily thought it was ___ late to go outside.","   to","   so","   many","   too",3),
           new QuizContentData("5. There ___ many people at the event.","   was","   is","   were","   which",2),

   };

    /**
     * Position 4 (level 2, easy). Keys are 1, 0, 3, 1, 1. Questions 1 to 4 hold two-line
     * dialogues, and question 5 holds three lines, all split by \n.
     */
    static final QuizContentData[] easy2 = new QuizContentData[]{
           new QuizContentData("1. Bob: ___ I go to the toilet, Mrs Tom.\n" +"Mrs Tom: Yes, you may.","   Can","   May","   Shall","   Will", 1),
           new QuizContentData("2. Billy: ___ you do the math homework which was issued last week?\nBobby: No. I’ve forgotten all about it.","   Did","   do","   does","   doing",0),
           new QuizContentData("3. Suzy: ___ you free tomorrow?\nLily: I’m afraid not. I have to run some errands.","Am","Is","Will","Are",3),
           new QuizContentData("4. Boss: Did you ___ to complete the work i assigned to you?\nEmployee: No.\nBoss: Pack your stuff.","   Managed","   manage","   management","   manager",1),
           new QuizContentData("5. Teacher: ___ lesson do you all have after this?\nStudent: Recess.\nTeacher: Alright. I'm holding you all back for another 10 minutes.\n","    Which","   What","   Whose","   How",1),

   };

    /**
     * Position 7 (level 3, easy). Keys are 0, 1, 1, 0, 0. In question 3, key 1 picks "to...too",
     * whose two words fill the first and second blanks in that order.
     */
    static final QuizContentData[] easy3 = new QuizContentData[]{
           new QuizContentData("1. I just ___ a letter from my penpal who lives in England.","   received","   receiving","   receive","   receives",0),
           new QuizContentData("2. I remembered the time ___ i first saw you.","   which","   when","   who","   whom",1),
           new QuizContentData("3. John: I went  ___ England last month.\nBilly: Really!I went there with my family ___.","   too...to","   to...too","   to...to","   two...three",1),
           new QuizContentData("4. Everyone __ done well for the final year examination.","   has","   have","   had","   have had",0),
           new QuizContentData("5. There was one ___ in the tragic accident.","   fatality","   hostility","   utility","   facility",0),


   };

    /**
     * Position 10 (level 4, easy). Keys are 2, 3, 0, 1, 3, so the first question's answer is opt3,
     * "Have".
     */
    static final QuizContentData[] easy4 = new QuizContentData[]{
           new QuizContentData("1. ___ you eaten your breakfast?","   Had","   Has","   Have","   Have been",2),
           new QuizContentData("2. Exercising ___ you healthy and looking fit.","   Kept","   keep","   keeping","   keeps",3),
           new QuizContentData("3. I have ___ my revision hoping to ace the upcoming examinations.","   done","   did","   do","   does",0),
           new QuizContentData("4. I ___ up late for school yesterday.","   woken","   woke","   wake","   waking",1),
           new QuizContentData("5. He wants to ___ on his English and Mathematics.","   improving","   improves","   improved","   improve",3),


   };

    /**
     * Position 13 (level 5, easy). Keys are 1, 0, 3, 1, 2. This is the one easy set whose last
     * entry has no trailing comma, which Java allows either way.
     */
    static final QuizContentData[] easy5 = new QuizContentData[]{
           new QuizContentData("1. Technology ___ our lives easier.","   make","   makes","   made","   making",1),
           new QuizContentData("2. Have you ___ up your room?","   tidied","   tidy","   tide","   tides",0),
           new QuizContentData("3. __ well is he doing in school?","   What","   Which","   Why","   How",3),
           new QuizContentData("4. He __ feeling enthusiastic until you ruined his mood.","   is","   was","   been","   are",1),
           new QuizContentData("5. He ___ to school early in the morning.","   gone","   going","   went","   go",2)


   };

    /**
     * Position 2 (level 1, medium). Keys are 0, 0, 3, 1, 2. A player who always picks the first
     * option scores 2 here.
     */
    static final QuizContentData[] medium1 = new QuizContentData[]{
           new QuizContentData("1. A great year ___. Another great one awaits.","   has passed","   have passed","   had passed","   had pass",0),
           new QuizContentData("2. His lack of ____ resulted in the project being delayed.","   competence","   strength","   intelligence","   awareness",0),
           new QuizContentData("3. Mom lost her phone which she ___  just ___ last week.","   has...bought","   have...bought","   had...brought","   had...bought",3),
           new QuizContentData("4. In order to ___ in his studies, he must not only work hard ___ also work smart.","   excel...and","   excel...but","   excels...but","   excels...and",1),
           new QuizContentData("5. The train disruption ___ by a power failure.","   had caused","   is caused","   was caused","   was course",2),


   };

    /**
     * Position 5 (level 2, medium). Keys are 3, 0, 1, 2, 3. Question 4's key 2 selects opt3,
     * "who".
     */
    static final QuizContentData[] medium2 = new QuizContentData[]{
           new QuizContentData("1. ___ at the corner of the library are making so much noise.","   These boys","   This boys","   That boys","   Those boys",3),
           new QuizContentData("2. The kids were so ___ by the movie that they forgot it was already past bedtime.","   engrossed","   indulged","   immersed","   involved",0),
           new QuizContentData("3. He found a suitcase unattended and didn’t know to __ it belongs.","   who","   whom","   whose","   who’s",1),
           new QuizContentData("4. Bob, ___ owns a multi-million dollar company, lives in a modest home in the suburb.","   whom","   whose","   who","   which",2),
           new QuizContentData("5. Rebecca gave up her seat to the old lady, ___ was very courteous of her.","   whom","   who","   whose","   which",3),


   };

    /**
     * Position 8 (level 3, medium). Keys are 2, 0, 3, 1, 0. In question 5, key 0 picks
     * "met...have".
     */
    static final QuizContentData[] medium3 = new QuizContentData[]{
           new QuizContentData("1. Teachers play an ___ role in students’ lives.","   fundamental","   crucial","   important","   meaningful",2),
           new QuizContentData("2. If you fail, ___ and don’t give up.","   persevere","   persist","   encourage","   cheer",0),
           new QuizContentData("3. John ___ for the company since the year 2000.","   have worked","   has work","   have work","   has worked",3),
           new QuizContentData("4. John ___  with the company for more than a decade.","   have been","   has been","   is being","   was being",1),
           new QuizContentData("5. He ___ his wife in the afternoon to ___ lunch with her.","   met...have","   meets...have","   meet...have","   meat...half",0),


   };

    /**
     * Position 11 (level 4, medium). Keys are 3, 2, 1, 0, 0.
     */
    static final QuizContentData[] medium4 = new QuizContentData[]{
           new QuizContentData("1. I think we ___ start our revision now or else we ___ fail the upcoming exams.","   can...will","   should...will","   must...would","   must...will",3),
           new QuizContentData("2. Measures were taken by the government to ___ the issue.","   solve","   fix","   address","   repair",2),
           new QuizContentData("3. He is a ____, he speaks two different languages.","   multilingual","   bilingual","   linguist","   chef",1),
           new QuizContentData("4. John ___ his teeth before going to school every morning.","   brushes","   brush","   brushed","   bush",0),
           new QuizContentData("5. Can you speak louder, i can’t ___ you.","   hear","   listen","   smell","   feel",0),



   };

    /**
     * Position 14 (level 5, medium). Keys are 0, 3, 1, 2, 0. Question 4's key 2 picks "Can...am
     * using".
     */
    static final QuizContentData[] medium5 = new QuizContentData[]{
           new QuizContentData("1. Can you hurry up? We don’t have ___ time.","much","little","many","long",0),
           new QuizContentData("2. “The Blues” is ___ the best team in EPL.","absolutely","not","maybe","undoubtedly",3),
           new QuizContentData("3. You have to be ___ in order to adapt to changes.","   quartile","   versatile","   agile","   competent",1),
           new QuizContentData("4. John: ___ I borrow your eraser, please?\nBob: Sorry, i _____ it.","   May...am using","   Can...uses","   Can...am using","   May...uses",2),
           new QuizContentData("5. What time ___ you ___ up everyday?","   do...wake","   does...wake","   do...wakes","   does...wakes",0),
    };

    /**
     * Position 3 (level 1, hard). Keys are 2, 0, 3, 3, 3, so the last three answers are all opt4.
     */
    static final QuizContentData[] hard1 = new QuizContentData[]{
           new QuizContentData("1. Spanking your children for misbehaving is proven to be ___.","   pointless","   useless","   counterproductive","   helpful",2),
           new QuizContentData("2. His story was quite ___, but i wonder if it's ___.","   Intriguing…true","   intriguing...real","   nice...true","   nice...real",0),
           new QuizContentData("3. If I ___ you, I ___ done it differently.","   were...will have","   was...would have","   was...will have","   were...would have",3),
           new QuizContentData("4. He was ____ the train when i phoned him.","   board","   in board","   riding","   on",3),
           new QuizContentData("5. ___ is one of the main ___ of traffic accidents.","   Drank-driving...causes","   Drink-driving...cause","   Drank-driving...cause","   Drink-driving...causes",3),

   };

    /**
     * Position 6 (level 2, hard). Keys are 0, 2, 1, 3, 1. A player who always picks opt2 scores 2.
     */
    static final QuizContentData[] hard2 = new QuizContentData[]{
           new QuizContentData("1. He ___ everyone’s gift cards ___ for Joe's, which he might have forgotten.","   accepted...except","   accepts...except","   accepted...expect","   accept...exception",0),
           new QuizContentData("2. The mother looks ____ trying to keep her misbehaving son under control.","   petrified","   amplified","   mortified","   rectified",2),
           new QuizContentData("3. Lack of sleep can ___ your ability to learn and perform simple daily tasks.","   effect","   affect","   affects","   effects",1),
           new QuizContentData("4. My family ____ from Singapore to London when i was just 5 years old.","   migrated","   immigrated","   walked","   emigrated",3),
           new QuizContentData("5. The birds ___  in large numbers to fight against the wind.","   emigrate","   migrate","   immigrate","   walk",1),



   };

    /**
     * Position 9 (level 3, hard). Keys are 0, 2, 1, 3, 0. Question 4's key 3 picks "Hardly
     * had...when".
     */
    static final QuizContentData[] hard3 = new QuizContentData[]{
           new QuizContentData("1. He was feeling very ___ as he awaits his exam results.","   anxious","   curious","   scared","   worried",0),
           new QuizContentData("2. He’s always been ___ about how things work.","   eager","   excited","   curious","   anxious",2),
           new QuizContentData("3. He was ___ to meet his girlfriend ___ they have been on a long distance relationship.","   keen...as","   eager...as","   eager...and","   keen...and",1),
           new QuizContentData("4. ___ we reached the school ___ it started to rain.","   Had...then","   Hardly have...then","   Hardly had...then","   Hardly had...when",3),
           new QuizContentData("5. His ___ performance ___ from the rest.","   dazzling...stood out","   nice...stands out","   dazzling...stand out","   dazzling...stand out",0),
   };

    /**
     * Position 12 (level 4, hard). Keys are 2, 0, 1, 3, 0. Question 1's key 2 picks "cordoned
     * off".
     */
    static final QuizContentData[] hard4 = new QuizContentData[]{
           new QuizContentData("1. The police had ___ the area after it was reported that a murder took place.","   cleared","   blocked","   cordoned off","   cleaned",2),
           new QuizContentData("2. He ___ to impress the boss as his poor ___ let him down during the job interview.","   failed...articulation","   fails...articulation","   fails...explanation","   failed...explanation",0),
           new QuizContentData("3. He was sent to the Boys’ home as he was a ___. He has ___ ever since.","   young...repents","   juvenile...repented","   juvenile...grown","   young...grown",1),
           new QuizContentData("4. To ___ does that belong to? I think it is best if you hand it over to the Lost and Found if nobody ___ it.","   who...claims","   whom...claimed","   who...claimed","   whom...claims",3),
           new QuizContentData("5. That was a great ___ of sportsmanship ___ the captain.","   display...by","   display...of","   show...by","   show...of",0),

   };
    /**
     * Position 15 (level 5, hard). Keys are 0, 1, 2, 3, 0, so each option slot is the answer at
     * least once.
     */
    static final QuizContentData[] hard5 = new QuizContentData[]{
           new QuizContentData("1. He ___ a sigh of ___ when his mother regained consciousness.","   heaved...relief","   heaves...relief","   heave...relief","   heaves...relieve",0),
           new QuizContentData("2. The trip to the spa has certainly ___ her feel ___.","   makes...young","   made...rejuvenated","   makes...rejuvenated","   make...rejuvenated",1),
           new QuizContentData("3. Football is a ___ game. Everyone ___ to play a part.","   team...have","   fast...has","   team...has","   fast...have",2),
           new QuizContentData("4. The aroma of your mother's cooking is ___ all over the house. It really ___ your appetite.","   moving...boosts","   lingers...stimulated","   flying...boots","   lingering...stimulates",3),
           new QuizContentData("5. Boss told me that John ___ signed in for work, but he ___ seen him around.","   has...hasn't","   have...didn't","   have...hasn't","   has...didn't",0),


   };

}
