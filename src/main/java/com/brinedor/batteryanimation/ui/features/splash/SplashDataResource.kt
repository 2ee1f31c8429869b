/*
 * Holds the text and lists for the splash and onboarding screens and swaps all of them to one
 * language on request. A single mutable object carries the state: a locale code, a list of
 * selectable languages, four screen titles and button labels, four onboarding title and
 * description pairs, and a list of interest categories. setUpLanguage matches a code and hands off
 * to one private setter per language. Each setter overwrites every one of those fifteen fields.
 * Callers read the fields directly, so they must call setUpLanguage first if they want anything
 * but the English defaults.
 */
package com.brinedor.batteryanimation.ui.features.splash

import com.brinedor.batteryanimation.R
import com.brinedor.batteryanimation.ui.features.splash.interest.InterestCategory
import com.brinedor.batteryanimation.ui.features.splash.language.Language

/**
 * As a Kotlin object this is one shared instance for the whole process, and its vars are plain
 * public properties. A value written by setUpLanguage stays until the next call, and any screen
 * reading a field sees the language applied most recently.
 */
object SplashDataResource {
    /**
     * Holds the code of the language applied last, always one of the eleven codes the setters
     * write. An unknown input is not kept: setUpLanguage("xx") goes through the English setter, so
     * this becomes "en", not "xx".
     */
    var localeCode: String = "en"

    /**
     * The startup list has the same eleven codes and English names as setUpEnglishLanguage, but it
     * puts "es" first and "en" second. Every setter instead starts with "en". The order shown
     * before and after the first setUpLanguage call therefore differs even when English is chosen.
     */
    var languageList: List<Language> = listOf(
        Language("Spanish", "es", R.drawable.ic_spanish),
        Language("English", "en", R.drawable.ic_english),
        Language("Arabic", "ar", R.drawable.ic_arabic),
        Language("Danish", "da", R.drawable.ic_danish),
        Language("French", "fr", R.drawable.ic_france),
        Language("German", "de", R.drawable.ic_germany),
        Language("Hindi", "hi", R.drawable.ic_hindi),
        Language("Japanese", "ja", R.drawable.ic_japan),
        Language("Korean", "ko", R.drawable.ic_korea),
        Language("Portuguese", "pt", R.drawable.ic_portugal),
        Language("Portuguese Br", "br", R.drawable.ic_brazil)
    )

    /**
     * These startup strings match what setUpEnglishLanguage assigns, so reading them before any
     * setUpLanguage call gives the English text.
     */
    var languageTitle: String = "Language"
    var interestTitle: String = "Your Interest"
    var nextButtonText: String = "Next"
    var beginButtonText: String = "Start"
    /**
     * Four title and description pairs, numbered 1 to 4, are kept in separate fields rather than a
     * list, so each setter must assign all eight. Only the English titles 2 to 4 contain "\n", so
     * only those break at a fixed point; the other languages leave wrapping to the view.
     */
    var onboardTitle1: String = "Plug In Your Charger To See The Best Things"
    var onboardDescription1: String = "The most outstanding battery-charging animation screens"
    var onboardTitle2: String = "Various Battery Charging \nAnimation Effects"
    var onboardDescription2: String = "Make your screen look awesome when charging"
    var onboardTitle3: String = "The Most Amazing \nWallpapers"
    var onboardDescription3: String = "Set up your wallpaper with several themes from our AI-gen gallery"
    var onboardTitle4: String = "Endless Templates, \nEndless Moods"
    var onboardDescription4: String = "Be noticed about your battery condition for long-standing using"

    /**
     * Same six entries, in the same order, as getTranslatedInterestList returns, so the startup
     * value matches what any setter later writes.
     */
    var interestList: List<InterestCategory> = listOf(
        InterestCategory("3D", R.drawable.img_category_3d),
        InterestCategory("Digital", R.drawable.img_category_digital),
        InterestCategory("Live - action", R.drawable.img_category_live_action),
        InterestCategory("Anime", R.drawable.img_category_anime),
        InterestCategory("Nature", R.drawable.img_category_nature),
        InterestCategory("Christmas", R.drawable.img_category_christmas)
    )
    /**
     * The parameter shadows the property of the same name, so the when tests the argument and the
     * property changes only inside the chosen setter. Matching is exact and case-sensitive: "fr"
     * selects French, while "FR", "fr-FR" or an empty string fall to the else branch and give
     * English.
     */
    fun setUpLanguage(localeCode: String) {
        // Eleven codes are listed. "en" and the else branch both call setUpEnglishLanguage, so any
        // unknown code behaves exactly like "en".
        when(localeCode) {
            "en" -> setUpEnglishLanguage()
            "de" -> setUpGermanLanguage()
            "es" -> setUpSpanishLanguage()
            "hi" -> setUpHindiLanguage()
            "br" -> setUpBrazilLanguage()
            "pt" -> setUpPortugueseLanguage()
            "ar" -> setUpArabicLanguage()
            "ja" -> setUpJapaneseLanguage()
            "da" -> setUpDanishLanguage()
            "fr" -> setUpFrenchLanguage()
            "ko" -> setUpKoreanLanguage()
            else -> setUpEnglishLanguage()
        }
    }
    /**
     * Every private setter follows one pattern: set localeCode to its own fixed code, rebuild
     * languageList, assign the twelve strings, and reset interestList. Because each field is
     * written on every call, switching from one language to another leaves no text from the
     * earlier language behind.
     */
    private fun setUpFrenchLanguage() {
        localeCode = "fr"

        // In every setter, entries keep the code order en, es, ar, da, fr, de, hi, ja, ko, pt, br,
        // and each code keeps the same icon drawable. Only the first argument, the name shown,
        // changes with the language. A new language therefore needs an entry added to all eleven
        // lists, to the startup list and to the when in setUpLanguage.
        languageList = listOf(
            Language("Anglais", "en", R.drawable.ic_english),
            Language("Espagnol", "es", R.drawable.ic_spanish),
            Language("Arabe", "ar", R.drawable.ic_arabic),
            Language("Danois", "da", R.drawable.ic_danish),
            Language("Français", "fr", R.drawable.ic_france),
            Language("Allemand", "de", R.drawable.ic_germany),
            Language("Hindi", "hi", R.drawable.ic_hindi),
            Language("Japonais", "ja", R.drawable.ic_japan),
            Language("Coréen", "ko", R.drawable.ic_korea),
            Language("Portugais", "pt", R.drawable.ic_portugal),
            Language("Portugais Brésilien", "br", R.drawable.ic_brazil)
        )
        // The twelve string assignments below are in French and replace the English defaults until
        // another setter runs.
        languageTitle = "Langue"
        interestTitle = "Votre intérêt"
        nextButtonText = "Suivant"
        beginButtonText = "Commencer"
        onboardTitle1 = "Branchez Votre Chargeur Pour Découvrir les Meilleures Choses"
        onboardDescription1 = "Les écrans d'animation de chargement de batterie les plus exceptionnels"
        onboardTitle2 = "Divers Effets d'Animation de Chargement de Batterie"
        onboardDescription2 = "Rendez votre écran impressionnant lors de la charge"
        onboardTitle3 = "Les Fonds d'Écran les Plus Étonnants"
        onboardDescription3 = "Configurez votre fond d'écran avec plusieurs thèmes de notre galerie générée par l'IA"
        onboardTitle4 = "Mise à Jour de la Santé de la Batterie"
        onboardDescription4 = "Soyez informé de l'état de votre batterie pour une utilisation prolongée"
        // interestList gets a fresh list from getTranslatedInterestList, whose six labels are the
        // same in every language. Switching to French changes no category label.
        interestList= getTranslatedInterestList()

    }

    /**
     * Reached only through "ar". Only the field values change here. This object sets no text
     * direction, so any right-to-left layout for these strings depends on the views that show
     * them.
     */
    private fun setUpArabicLanguage() {
        localeCode = "ar"
        // The Arabic display names keep the same code and drawable pairing as every other setter,
        // so a selection made from this list passes back a code that setUpLanguage accepts.
        languageList= listOf(
            Language("الإنجليزية", "en", R.drawable.ic_english),
            Language("الإسبانية", "es", R.drawable.ic_spanish),
            Language("العربية", "ar", R.drawable.ic_arabic),
            Language("الدانماركية", "da", R.drawable.ic_danish),
            Language("الفرنسية", "fr", R.drawable.ic_france),
            Language("الألمانية", "de", R.drawable.ic_germany),
            Language("الهندية", "hi", R.drawable.ic_hindi),
            Language("اليابانية", "ja", R.drawable.ic_japan),
            Language("الكورية", "ko", R.drawable.ic_korea),
            Language("البرتغالية", "pt", R.drawable.ic_portugal),
            Language("البرتغالية البرازيلية", "br", R.drawable.ic_brazil)
        )
        // Arabic screen strings. Like the others, they are stored as plain literals rather than
        // Android string resources, so the system locale has no effect on them.
        languageTitle = "اللغة"
        interestTitle = "اهتمامك"
        nextButtonText = "التالي"
        beginButtonText = "ابدأ"
        onboardTitle1 = "قم بتوصيل الشاحن لرؤية أفضل الأشياء"
        onboardDescription1 = "أروع شاشات الرسوم المتحركة لشحن البطارية"
        onboardTitle2 = "تأثيرات متنوعة لرسوم البطارية أثناء الشحن"
        onboardDescription2 = "اجعل شاشتك تبدو رائعة عند الشحن"
        onboardTitle3 = "أجمل خلفيات الشاشة"
        onboardDescription3 = "قم بتعيين خلفية شاشتك بعدة موضوعات من معرضنا الذكي"
        onboardTitle4 = "تحديث صحة البطارية"
        onboardDescription4 = "كن على علم بحالة بطاريتك لاستخدام طويل المدى"
        interestList= getTranslatedInterestList()
    }

    /**
     * Reached only through "ja". It writes the same fifteen fields as the other setters, with
     * Japanese names for all eleven languages.
     */
    private fun setUpJapaneseLanguage() {
        localeCode = "ja"
        languageList = listOf(
            Language("英語", "en", R.drawable.ic_english),
            Language("スペイン語", "es", R.drawable.ic_spanish),
            Language("アラビア語", "ar", R.drawable.ic_arabic),
            Language("デンマーク語", "da", R.drawable.ic_danish),
            Language("フランス語", "fr", R.drawable.ic_france),
            Language("ドイツ語", "de", R.drawable.ic_germany),
            Language("ヒンディー語", "hi", R.drawable.ic_hindi),
            Language("日本語", "ja", R.drawable.ic_japan),
            Language("韓国語", "ko", R.drawable.ic_korea),
            Language("ポルトガル語", "pt", R.drawable.ic_portugal),
            Language("ブラジルポルトガル語", "br", R.drawable.ic_brazil)
        )
        // Japanese screen and onboarding strings. No title contains "\n", so line breaks depend on
        // the view's own wrapping.
        languageTitle = "言語"
        interestTitle = "あなたの興味"
        nextButtonText = "次へ"
        beginButtonText = "始める"
        onboardTitle1 = "最高のものを見るために充電器を差し込んでください"
        onboardDescription1 = "最も優れたバッテリー充電アニメーション画面"
        onboardTitle2 = "さまざまなバッテリー充電アニメーションエフェクト"
        onboardDescription2 = "充電時に画面を素晴らしく見せる"
        onboardTitle3 = "最も素晴らしい壁紙"
        onboardDescription3 = "AI生成ギャラリーからいくつかのテーマで壁紙を設定"
        onboardTitle4 = "最新のバッテリー健康情報"
        onboardDescription4 = "長時間使用するためのバッテリーの状態に注意を払う"
        interestList= getTranslatedInterestList()
    }

    /**
     * Reached only through "ko". It writes the Korean names, where "ko" is shown as 한국어 and "en"
     * as 영어, with the same code order as every setter.
     */
    private fun setUpKoreanLanguage() {
        localeCode = "ko"
        languageList= listOf(
            Language("영어", "en", R.drawable.ic_english),
            Language("스페인어", "es", R.drawable.ic_spanish),
            Language("아랍어", "ar", R.drawable.ic_arabic),
            Language("덴마크어", "da", R.drawable.ic_danish),
            Language("프랑스어", "fr", R.drawable.ic_france),
            Language("독일어", "de", R.drawable.ic_germany),
            Language("힌디어", "hi", R.drawable.ic_hindi),
            Language("일본어", "ja", R.drawable.ic_japan),
            Language("한국어", "ko", R.drawable.ic_korea),
            Language("포르투갈어", "pt", R.drawable.ic_portugal),
            Language("브라질 포르투갈어", "br", R.drawable.ic_brazil)
        )
        // Korean strings for the four screen labels and the four onboarding pairs.
        languageTitle = "언어"
        interestTitle = "당신의 관심사"
        nextButtonText = "다음"
        beginButtonText = "시작"
        onboardTitle1 = "최고의 것을 보려면 충전기를 연결하세요"
        onboardDescription1 = "가장 뛰어난 배터리 충전 애니메이션 화면"
        onboardTitle2 = "다양한 배터리 충전 애니메이션 효과"
        onboardDescription2 = "충전 시 화면을 멋지게 표시하세요"
        onboardTitle3 = "가장 멋진 배경 화면"
        onboardDescription3 = "AI 생성 갤러리에서 여러 테마로 배경 화면 설정"
        onboardTitle4 = "최신 배터리 상태 업데이트"
        onboardDescription4 = "오랜 사용을 위한 배터리 상태에 대한 알림"
        interestList= getTranslatedInterestList()
    }

    /**
     * Reached only through "da". Its beginButtonText is the same "Start" as in English, so that
     * label does not change between the two languages.
     */
    private fun setUpDanishLanguage() {
        localeCode = "da"
        languageList= listOf(
            Language("Engelsk", "en", R.drawable.ic_english),
            Language("Spansk", "es", R.drawable.ic_spanish),
            Language("Arabisk", "ar", R.drawable.ic_arabic),
            Language("Dansk", "da", R.drawable.ic_danish),
            Language("Fransk", "fr", R.drawable.ic_france),
            Language("Tysk", "de", R.drawable.ic_germany),
            Language("Hindi", "hi", R.drawable.ic_hindi),
            Language("Japansk", "ja", R.drawable.ic_japan),
            Language("Koreansk", "ko", R.drawable.ic_korea),
            Language("Portugisisk", "pt", R.drawable.ic_portugal),
            Language("Brasiliansk Portugisisk", "br", R.drawable.ic_brazil)
        )
        // Danish screen strings. interestTitle and the onboarding pairs are replaced in full, as
        // in every setter.
        languageTitle = "Sprog"
        interestTitle = "Din Interesse"
        nextButtonText = "Næste"
        beginButtonText = "Start"
        onboardTitle1 = "Tilslut opladeren for at se de bedste ting"
        onboardDescription1 = "De mest fremragende batteriopladningsanimationsbilleder"
        onboardTitle2 = "Forskellige batteriopladningsanimations effekter"
        onboardDescription2 = "Få din skærm til at se fantastisk ud under opladning"
        onboardTitle3 = "De mest fantastiske tapeter"
        onboardDescription3 = "Opsæt din tapet med flere temaer fra vores AI-genererede galleri"
        onboardTitle4 = "Opdateret batteri sundhed"
        onboardDescription4 = "Bliv opmærksom på din batteritilstand ved langvarig brug"
        interestList= getTranslatedInterestList()
    }

    /**
     * Reached only through "br", which the when treats as its own key, separate from "pt". Its
     * languageList display names are the same as those in setUpPortugueseLanguage.
     */
    private fun setUpBrazilLanguage() {
        localeCode = "br"
        languageList= listOf(
            Language("Inglês", "en", R.drawable.ic_english),
            Language("Espanhol", "es", R.drawable.ic_spanish),
            Language("Árabe", "ar", R.drawable.ic_arabic),
            Language("Dinamarquês", "da", R.drawable.ic_danish),
            Language("Francês", "fr", R.drawable.ic_france),
            Language("Alemão", "de", R.drawable.ic_germany),
            Language("Hindi", "hi", R.drawable.ic_hindi),
            Language("Japonês", "ja", R.drawable.ic_japan),
            Language("Coreano", "ko", R.drawable.ic_korea),
            Language("Português", "pt", R.drawable.ic_portugal),
            Language("Português Brasileiro", "br", R.drawable.ic_brazil)
        )
        // The texts below are in Brazilian Portuguese, shown whenever "br" is selected.
        languageTitle = "Idioma"
        interestTitle = "Seu Interesse"
        nextButtonText = "Próximo"
        beginButtonText = "Iniciar"
        onboardTitle1 = "Conecte o carregador para ver as melhores coisas"
        onboardDescription1 = "As animações de carregamento de bateria mais destacadas"
        onboardTitle2 = "Vários Efeitos de Animação de Carregamento de Bateria"
        onboardDescription2 = "Deixe sua tela incrível durante o carregamento"
        onboardTitle3 = "As Wallpapers Mais Surpreendentes"
        onboardDescription3 = "Configure seu papel de parede com vários temas da nossa galeria gerada por IA"
        onboardTitle4 = "Saúde da Bateria Atualizada"
        onboardDescription4 = "Esteja ciente da condição da sua bateria para um uso prolongado"
        interestList= getTranslatedInterestList()
    }

    /**
     * Reached only through "de". It writes German names for all eleven entries, including
     * "Deutsch" for its own code.
     */
    private fun setUpGermanLanguage() {
        localeCode = "de"
        languageList= listOf(
            Language("Englisch", "en", R.drawable.ic_english),
            Language("Spanisch", "es", R.drawable.ic_spanish),
            Language("Arabisch", "ar", R.drawable.ic_arabic),
            Language("Dänisch", "da", R.drawable.ic_danish),
            Language("Französisch", "fr", R.drawable.ic_france),
            Language("Deutsch", "de", R.drawable.ic_germany),
            Language("Hindi", "hi", R.drawable.ic_hindi),
            Language("Japanisch", "ja", R.drawable.ic_japan),
            Language("Koreanisch", "ko", R.drawable.ic_korea),
            Language("Portugiesisch", "pt", R.drawable.ic_portugal),
            Language("Brasilianisches Portugiesisch", "br", R.drawable.ic_brazil)
        )
        // German screen and onboarding strings. Some titles are much longer than the English ones,
        // so views showing them must allow for wrapping.
        languageTitle = "Sprache"
        interestTitle = "Ihr Interesse"
        nextButtonText = "Weiter"
        beginButtonText = "Starten"
        onboardTitle1 = "Schließen Sie Ihr Ladegerät an, um die besten Dinge zu sehen"
        onboardDescription1 = "Die herausragendsten Batterieladeanimationsbildschirme"
        onboardTitle2 = "Verschiedene Batterieladeanimations-Effekte"
        onboardDescription2 = "Machen Sie Ihren Bildschirm beeindruckend während des Ladens"
        onboardTitle3 = "Die erstaunlichsten Hintergrundbilder"
        onboardDescription3 = "Richten Sie Ihren Bildschirm mit mehreren Themen aus unserer KI-generierten Galerie ein"
        onboardTitle4 = "Aktualisierte Batteriegesundheit"
        onboardDescription4 = "Seien Sie über den Zustand Ihrer Batterie bei langfristiger Verwendung informiert"
        // The interest categories stay in English here too, since getTranslatedInterestList
        // ignores localeCode.
        interestList = getTranslatedInterestList()
    }

    /**
     * Reached only through "es". Its languageList follows the setter order starting with "en",
     * unlike the startup list, which starts with "es".
     */
    private fun setUpSpanishLanguage() {
        localeCode = "es"
        languageList= listOf(
            Language("Inglés", "en", R.drawable.ic_english),
            Language("Español", "es", R.drawable.ic_spanish),
            Language("Árabe", "ar", R.drawable.ic_arabic),
            Language("Danés", "da", R.drawable.ic_danish),
            Language("Francés", "fr", R.drawable.ic_france),
            Language("Alemán", "de", R.drawable.ic_germany),
            Language("Hindi", "hi", R.drawable.ic_hindi),
            Language("Japonés", "ja", R.drawable.ic_japan),
            Language("Coreano", "ko", R.drawable.ic_korea),
            Language("Portugués", "pt", R.drawable.ic_portugal),
            Language("Portugués Brasileño", "br", R.drawable.ic_brazil)
        )
        // The texts below are in Spanish, shown whenever "es" is selected.
        languageTitle = "Idioma"
        interestTitle = "Tu Interés"
        nextButtonText = "Siguiente"
        beginButtonText = "Empezar"
        onboardTitle1 = "Conecta tu cargador para ver las mejores cosas"
        onboardDescription1 = "Las pantallas de animación de carga de batería más destacadas"
        onboardTitle2 = "Varios efectos de animación de carga de batería"
        onboardDescription2 = "Haz que tu pantalla luzca increíble durante la carga"
        onboardTitle3 = "Los fondos de pantalla más asombrosos"
        onboardDescription3 = "Configura tu fondo de pantalla con varios temas de nuestra galería generada por inteligencia artificial"
        onboardTitle4 = "Salud de la batería actualizada"
        onboardDescription4 = "Recibe notificaciones sobre la condición de tu batería para un uso prolongado"
        interestList= getTranslatedInterestList()
    }

    /**
     * Reached only through "pt". Its languageList and four labels match the "br" setter, but
     * several onboarding strings differ. For example, onboardTitle3 here is "Os Papéis de Parede
     * Mais Incríveis", while the "br" setter uses "As Wallpapers Mais Surpreendentes".
     */
    private fun setUpPortugueseLanguage() {
        localeCode = "pt"
        languageList= listOf(
            Language("Inglês", "en", R.drawable.ic_english),
            Language("Espanhol", "es", R.drawable.ic_spanish),
            Language("Árabe", "ar", R.drawable.ic_arabic),
            Language("Dinamarquês", "da", R.drawable.ic_danish),
            Language("Francês", "fr", R.drawable.ic_france),
            Language("Alemão", "de", R.drawable.ic_germany),
            Language("Hindi", "hi", R.drawable.ic_hindi),
            Language("Japonês", "ja", R.drawable.ic_japan),
            Language("Coreano", "ko", R.drawable.ic_korea),
            Language("Português", "pt", R.drawable.ic_portugal),
            Language("Português Brasileiro", "br", R.drawable.ic_brazil)
        )
        // The Portuguese labels below are the same as in setUpBrazilLanguage, so only the
        // onboarding text shows which of the two codes was applied.
        languageTitle = "Idioma"
        interestTitle = "Seu Interesse"
        nextButtonText = "Próximo"
        beginButtonText = "Iniciar"
        onboardTitle1 = "Conecte o carregador para ver as melhores coisas"
        onboardDescription1 = "As animações mais impressionantes de carregamento de bateria"
        onboardTitle2 = "Vários Efeitos de Animação de Carregamento de Bateria"
        onboardDescription2 = "Deixe sua tela incrível ao carregar"
        onboardTitle3 = "Os Papéis de Parede Mais Incríveis"
        onboardDescription3 = "Configure seu papel de parede com vários temas da nossa galeria gerada por IA"
        onboardTitle4 = "Saúde Atualizada da Bateria"
        onboardDescription4 = "Esteja informado sobre a condição da sua bateria para um uso prolongado"
        interestList= getTranslatedInterestList()
    }

    /**
     * Reached only through "hi". Its languageList uses Devanagari names, with हिन्दी for its own
     * code "hi".
     */
    private fun setUpHindiLanguage() {
        localeCode = "hi"
        languageList= listOf(
            Language("अंग्रेज़ी", "en", R.drawable.ic_english),
            Language("स्पैनिश", "es", R.drawable.ic_spanish),
            Language("अरबी", "ar", R.drawable.ic_arabic),
            Language("डैनिश", "da", R.drawable.ic_danish),
            Language("फ्रेंच", "fr", R.drawable.ic_france),
            Language("जर्मन", "de", R.drawable.ic_germany),
            Language("हिन्दी", "hi", R.drawable.ic_hindi),
            Language("जापानी", "ja", R.drawable.ic_japan),
            Language("कोरियाई", "ko", R.drawable.ic_korea),
            Language("पुर्तगाली", "pt", R.drawable.ic_portugal),
            Language("ब्राजीलियाई पुर्तगाली", "br", R.drawable.ic_brazil)
        )
        // Hindi screen and onboarding strings, written to the same twelve fields as every other
        // setter.
        languageTitle = "भाषा"
        interestTitle = "आपकी रुचि"
        nextButtonText = "अगला"
        beginButtonText = "शुरू"
        onboardTitle1 = "बेस्ट चीज़ देखने के लिए अपना चार्जर लगाएं"
        onboardDescription1 = "सबसे बेहतरीन बैटरी चार्जिंग एनीमेशन स्क्रीनें"
        onboardTitle2 = "विभिन्न बैटरी चार्जिंग एनीमेशन इफेक्ट्स"
        onboardDescription2 = "जब चार्ज कर रहे हों, अपनी स्क्रीन को शानदार बनाएं"
        onboardTitle3 = "सबसे अद्भुत वॉलपेपर्स"
        onboardDescription3 = "हमारे ए.आई. जनरेटेड गैलरी से कई थीम्स के साथ अपनी वॉलपेपर को सेट करें"
        onboardTitle4 = "अपडेटेड बैटरी हेल्थ"
        onboardDescription4 = "दीर्घकालिक उपयोग के लिए आपकी बैटरी की स्थिति पर ध्यान दें"
        interestList= getTranslatedInterestList()
    }

    /**
     * Runs both for "en" and for every unmatched code. It restores every startup string exactly,
     * but it rebuilds languageList with "en" first, so the list order no longer matches the
     * startup value.
     */
    private fun setUpEnglishLanguage() {
        localeCode = "en"
        languageList = listOf(
            Language("English", "en", R.drawable.ic_english),
            Language("Spanish", "es", R.drawable.ic_spanish),
            Language("Arabic", "ar", R.drawable.ic_arabic),
            Language("Danish", "da", R.drawable.ic_danish),
            Language("French", "fr", R.drawable.ic_france),
            Language("German", "de", R.drawable.ic_germany),
            Language("Hindi", "hi", R.drawable.ic_hindi),
            Language("Japanese", "ja", R.drawable.ic_japan),
            Language("Korean", "ko", R.drawable.ic_korea),
            Language("Portuguese", "pt", R.drawable.ic_portugal),
            Language("Portuguese Br", "br", R.drawable.ic_brazil)
        )
        // These values are the same literals used as the startup defaults, so after a fallback the
        // screens look the same as before any setUpLanguage call, apart from the language order.
        languageTitle = "Language"
        interestTitle = "Your Interest"
        nextButtonText = "Next"
        beginButtonText = "Start"
        onboardTitle1 = "Plug In Your Charger To See The Best Things"
        onboardDescription1 = "The most outstanding battery-charging animation screens"
        // The embedded "\n" in titles 2 to 4 forces a two-line layout that the other languages do
        // not have.
        onboardTitle2 = "Various Battery Charging \nAnimation Effects"
        onboardDescription2 = "Make your screen look awesome when charging"
        onboardTitle3 = "The Most Amazing \nWallpapers"
        onboardDescription3 = "Set up your wallpaper with several themes from our AI-gen gallery"
        onboardTitle4 = "Endless Templates, \nEndless Moods"
        onboardDescription4 = "Be noticed about your battery condition for long-standing using"
        // Replaced with an equal six-entry list, so interestList ends up the same in every
        // language.
        interestList= getTranslatedInterestList()
    }
    /**
     * Builds a new six-entry list on each call, with fixed English labels and fixed drawables in
     * the order 3D, Digital, Live - action, Anime, Nature, Christmas. It does not read localeCode,
     * so every setter gets identical content. Because each call returns a new list, a caller
     * holding the previous interestList keeps its own copy, which no later setter changes.
     */
    private fun getTranslatedInterestList(): List<InterestCategory> {
        return listOf(
            InterestCategory("3D", R.drawable.img_category_3d),
            InterestCategory("Digital", R.drawable.img_category_digital),
            InterestCategory("Live - action", R.drawable.img_category_live_action),
            InterestCategory("Anime", R.drawable.img_category_anime),
            InterestCategory("Nature", R.drawable.img_category_nature),
            InterestCategory("Christmas", R.drawable.img_category_christmas)
        )
    }
}
