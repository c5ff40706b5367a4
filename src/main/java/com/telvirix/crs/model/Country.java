/*
 * Turns a telephone number, or its leading digits, into a country or territory name through one
 * static method that keeps no state between calls. The lookup is a single if-else chain of prefix
 * tests ordered from the longest codes to the shortest. A length check, a regular expression and a
 * two-digit test handle the codes that one prefix cannot separate. Callers get an empty string
 * when there is no input, a name when a branch matches, and "Unknown" when none does.
 */
package com.telvirix.crs.model;

/**
 * Has no fields and no instance methods, so callers reach everything through the static
 * matchDialPrefix and never need to construct it.
 */
public class Country {

	/**
	 * Maps a string of digits that begins with an international calling code to a display name.
	 * The input is matched with plain startsWith, so it must start directly with the code. A
	 * leading "+", "00", space or national trunk "0" matches no branch. The first branch that
	 * matches in source order wins, so position is part of the mapping and moving a branch can
	 * change what a shared prefix returns. Branches are grouped four-digit, then three-digit, then
	 * two-digit, then one-digit, so a longer code is tested before any shorter code it starts
	 * with. For example, "442890123456" returns "Northern Ireland" because "4428" precedes "44",
	 * while "442071234567" falls through to "United Kingdom". Likewise "18761234567" returns
	 * "Jamaica", while "14165551234" reaches Canada's area codes and "12125551234" the "1" branch
	 * for the USA. Several prefixes return the same name, such as 1809, 1829 and 1849, so a name
	 * cannot be mapped back to one prefix. Digits after the prefix are never checked, except
	 * Canada's area code and the digit after 7 that tells Kazakhstan (76, 77) from Russia.
	 */
	public static String matchDialPrefix(String dialPrefix) {
		// Null and empty input both return an empty string rather than "Unknown", so a caller can
		// tell a missing number from an unrecognised one. The Mozambique test right after this is
		// the only branch that also checks total length. "258" followed by exactly nine more
		// digits returns "Mozambique". "258" with any other length matches no later branch,
		// because the chain has no "25" or "2" code, so it ends as "Unknown". Every later test
		// runs on the string exactly as given.
		if (dialPrefix == null || dialPrefix.length() == 0)
			return "";

		else if (dialPrefix.startsWith("258") && dialPrefix.length() == 12)
			return "Mozambique";
		
		else if (dialPrefix.startsWith("1684"))
			return "American Samoa";
		else if (dialPrefix.startsWith("1264"))
			return "Anguilla";
		else if (dialPrefix.startsWith("6721"))
			return "Antarctica";
		else if (dialPrefix.startsWith("1268"))
			return "Antigua And Barbuda";
		else if (dialPrefix.startsWith("1242"))
			return "Bahamas";
		else if (dialPrefix.startsWith("1246"))
			return "Barbados";
		else if (dialPrefix.startsWith("1441"))
			return "Bermuda";
		else if (dialPrefix.startsWith("1284"))
			return "British Virgin Islands";
		else if (dialPrefix.startsWith("1345"))
			return "Cayman Islands";
		else if (dialPrefix.startsWith("1767"))
			return "Dominica";
		else if (dialPrefix.startsWith("1809"))
			return "Dominican Republic";
		else if (dialPrefix.startsWith("1829"))
			return "Dominican Republic";
		else if (dialPrefix.startsWith("1849"))
			return "Dominican Republic";
		else if (dialPrefix.startsWith("1473"))
			return "Grenada";
		else if (dialPrefix.startsWith("1671"))
			return "Guam";
		else if (dialPrefix.startsWith("1876"))
			return "Jamaica";
		else if (dialPrefix.startsWith("1664"))
			return "Montserrat";
		else if (dialPrefix.startsWith("6723"))
			return "Norfolk Island";
		else if (dialPrefix.startsWith("4428"))
			return "Northern Ireland";
		else if (dialPrefix.startsWith("1670"))
			return "Northern Mariana Islands";
		else if (dialPrefix.startsWith("1787"))
			return "Puerto Rico";
		else if (dialPrefix.startsWith("1939"))
			return "Puerto Rico";
		else if (dialPrefix.startsWith("1869"))
			return "Saint Kits and Nevis";
		else if (dialPrefix.startsWith("1758"))
			return "Saint Lucia";
		else if (dialPrefix.startsWith("1784"))
			return "Saint Vincent and the Grenadines";
		else if (dialPrefix.startsWith("1721"))
			return "Sint Maarten (Dutch side)";
		else if (dialPrefix.startsWith("1868"))
			return "Trinidad And Tobago";
		else if (dialPrefix.startsWith("1649"))
			return "Turks and Caicos Islands";
		else if (dialPrefix.startsWith("1340"))
			return "U.S. Virgin Islands";

		else if (dialPrefix.startsWith("355"))
			return "Albania";
		else if (dialPrefix.startsWith("213"))
			return "Algeria";
		else if (dialPrefix.startsWith("376"))
			return "Andorra";
		else if (dialPrefix.startsWith("244"))
			return "Angola";
		else if (dialPrefix.startsWith("374"))
			return "Armenia";
		else if (dialPrefix.startsWith("297"))
			return "Aruba";
		else if (dialPrefix.startsWith("247"))
			return "Ascension";
		else if (dialPrefix.startsWith("994"))
			return "Azerbaijan";
		else if (dialPrefix.startsWith("973"))
			return "Bahrain";
		else if (dialPrefix.startsWith("880"))
			return "Bangladesh";
		else if (dialPrefix.startsWith("375"))
			return "Belarus";
		else if (dialPrefix.startsWith("501"))
			return "Belize";
		else if (dialPrefix.startsWith("229"))
			return "Benin";
		else if (dialPrefix.startsWith("975"))
			return "Bhutan";
		else if (dialPrefix.startsWith("591"))
			return "Bolivia";
		else if (dialPrefix.startsWith("387"))
			return "Bosnia and Herzegovina";
		else if (dialPrefix.startsWith("267"))
			return "Botswana";
		else if (dialPrefix.startsWith("246"))
			return "British Indian Ocean Territory";
		else if (dialPrefix.startsWith("673"))
			return "Brunei";
		else if (dialPrefix.startsWith("359"))
			return "Bulgaria";
		else if (dialPrefix.startsWith("226"))
			return "Burkina Faso";
		else if (dialPrefix.startsWith("257"))
			return "Burundi";
		else if (dialPrefix.startsWith("855"))
			return "Cambodia";
		else if (dialPrefix.startsWith("237"))
			return "Cameroon";
		else if (dialPrefix.startsWith("238"))
			return "Cape Verde";
		else if (dialPrefix.startsWith("236"))
			return "Central African Republic";
		else if (dialPrefix.startsWith("235"))
			return "Chad";
		else if (dialPrefix.startsWith("269"))
			return "Comoros";
		else if (dialPrefix.startsWith("243"))
			return "Democratic Republic Of Congo";
		else if (dialPrefix.startsWith("242"))
			return "Republic Of Congo";
		else if (dialPrefix.startsWith("682"))
			return "Cook Islands";
		else if (dialPrefix.startsWith("506"))
			return "Costa Rica";
		else if (dialPrefix.startsWith("225"))
			return "Cote d'Ivoire";
		else if (dialPrefix.startsWith("385"))
			return "Croatia";
		else if (dialPrefix.startsWith("599"))
			return "Curaçao";
		else if (dialPrefix.startsWith("357"))
			return "Cyprus";
		else if (dialPrefix.startsWith("420"))
			return "Czech Republic";
		else if (dialPrefix.startsWith("253"))
			return "Djibouti";
		else if (dialPrefix.startsWith("670"))
			return "East Timor";
		else if (dialPrefix.startsWith("593"))
			return "Ecuador";
		else if (dialPrefix.startsWith("503"))
			return "El Salvador";
		else if (dialPrefix.startsWith("240"))
			return "Equatorial Guinea";
		else if (dialPrefix.startsWith("291"))
			return "Eritrea";
		else if (dialPrefix.startsWith("372"))
			return "Estonia";
		else if (dialPrefix.startsWith("251"))
			return "Ethiopia";
		else if (dialPrefix.startsWith("500"))
			return "Falkland Islands";
		else if (dialPrefix.startsWith("298"))
			return "Faroe Islands";
		else if (dialPrefix.startsWith("679"))
			return "Fiji";
		else if (dialPrefix.startsWith("358"))
			return "Finland";
		else if (dialPrefix.startsWith("594"))
			return "French Guiana";
		else if (dialPrefix.startsWith("689"))
			return "French Polynesia";
		else if (dialPrefix.startsWith("241"))
			return "Gabon";
		else if (dialPrefix.startsWith("220"))
			return "Gambia";
		else if (dialPrefix.startsWith("970"))
			return "Gaza Strip";
		else if (dialPrefix.startsWith("995"))
			return "Georgia";
		else if (dialPrefix.startsWith("233"))
			return "Ghana";
		else if (dialPrefix.startsWith("350"))
			return "Gibraltar";
		else if (dialPrefix.startsWith("299"))
			return "Greenland";
		else if (dialPrefix.startsWith("590"))
			return "Guadeloupe";
		else if (dialPrefix.startsWith("502"))
			return "Guatemala";
		else if (dialPrefix.startsWith("224"))
			return "Guinea";
		else if (dialPrefix.startsWith("245"))
			return "Guinea-Bissau";
		else if (dialPrefix.startsWith("592"))
			return "Guyana";
		else if (dialPrefix.startsWith("509"))
			return "Haiti";
		else if (dialPrefix.startsWith("504"))
			return "Honduras";
		else if (dialPrefix.startsWith("852"))
			return "Hong Kong";
		else if (dialPrefix.startsWith("354"))
			return "Iceland";
		else if (dialPrefix.startsWith("964"))
			return "Iraq";
		else if (dialPrefix.startsWith("353"))
			return "Ireland";
		else if (dialPrefix.startsWith("972"))
			return "Israel";
		else if (dialPrefix.startsWith("962"))
			return "Jordan";
		else if (dialPrefix.startsWith("254"))
			return "Kenya";
		else if (dialPrefix.startsWith("686"))
			return "Kiribati";
		else if (dialPrefix.startsWith("965"))
			return "Kuwait";
		else if (dialPrefix.startsWith("996"))
			return "Kyrgyzstan";
		else if (dialPrefix.startsWith("856"))
			return "Laos";
		else if (dialPrefix.startsWith("371"))
			return "Latvia";
		else if (dialPrefix.startsWith("961"))
			return "Lebanon";
		else if (dialPrefix.startsWith("266"))
			return "Lesotho";
		else if (dialPrefix.startsWith("231"))
			return "Liberia";
		else if (dialPrefix.startsWith("218"))
			return "Libya";
		else if (dialPrefix.startsWith("423"))
			return "Liechtenstein";
		else if (dialPrefix.startsWith("370"))
			return "Lithuania";
		else if (dialPrefix.startsWith("352"))
			return "Luxembourg";
		else if (dialPrefix.startsWith("853"))
			return "Macau";
		else if (dialPrefix.startsWith("389"))
			return "Macedonia";
		else if (dialPrefix.startsWith("261"))
			return "Madagascar";
		else if (dialPrefix.startsWith("265"))
			return "Malawi";
		else if (dialPrefix.startsWith("960"))
			return "Maldives";
		else if (dialPrefix.startsWith("223"))
			return "Mali";
		else if (dialPrefix.startsWith("356"))
			return "Malta";
		else if (dialPrefix.startsWith("692"))
			return "Marshall Islands";
		else if (dialPrefix.startsWith("596"))
			return "Martinique";
		else if (dialPrefix.startsWith("222"))
			return "Mauritania";
		else if (dialPrefix.startsWith("230"))
			return "Mauritius";
		else if (dialPrefix.startsWith("262"))
			return "Mayotte";
		else if (dialPrefix.startsWith("691"))
			return "Micronesia Federated States";
		else if (dialPrefix.startsWith("373"))
			return "Moldova";
		else if (dialPrefix.startsWith("377"))
			return "Monaco";
		else if (dialPrefix.startsWith("976"))
			return "Mongolia";
		else if (dialPrefix.startsWith("382"))
			return "Montenegro";
		else if (dialPrefix.startsWith("212"))
			return "Morocco";
		else if (dialPrefix.startsWith("264"))
			return "Namibia";
		else if (dialPrefix.startsWith("674"))
			return "Nauru";
		else if (dialPrefix.startsWith("599"))
			return "Netherlands Antilles";
		else if (dialPrefix.startsWith("977"))
			return "Nepal";
		else if (dialPrefix.startsWith("687"))
			return "New Caledonia";
		else if (dialPrefix.startsWith("505"))
			return "Nicaragua";
		else if (dialPrefix.startsWith("227"))
			return "Niger";
		else if (dialPrefix.startsWith("234"))
			return "Nigeria";
		else if (dialPrefix.startsWith("683"))
			return "Niue";
		else if (dialPrefix.startsWith("850"))
			return "North Korea";
		else if (dialPrefix.startsWith("968"))
			return "Oman";
		else if (dialPrefix.startsWith("680"))
			return "Palau";
		else if (dialPrefix.startsWith("507"))
			return "Panama";
		else if (dialPrefix.startsWith("675"))
			return "Papua New Guinea";
		else if (dialPrefix.startsWith("595"))
			return "Paraguay";
		else if (dialPrefix.startsWith("351"))
			return "Portugal";
		else if (dialPrefix.startsWith("974"))
			return "Qatar";
		else if (dialPrefix.startsWith("262"))
			return "Reunion";
		else if (dialPrefix.startsWith("250"))
			return "Rwanda";
		else if (dialPrefix.startsWith("590"))
			return "Saint-Barthélemy";
		else if (dialPrefix.startsWith("290"))
			return "Saint Helena";
		else if (dialPrefix.startsWith("590"))
			return "Saint Martin (French side)";
		else if (dialPrefix.startsWith("508"))
			return "Saint Pierre and Miquelon";
		else if (dialPrefix.startsWith("685"))
			return "Samoa";
		else if (dialPrefix.startsWith("239"))
			return "Sao Tome and Principe";
		else if (dialPrefix.startsWith("966"))
			return "Saudi Arabia";
		else if (dialPrefix.startsWith("221"))
			return "Senegal";
		else if (dialPrefix.startsWith("381"))
			return "Serbia";
		else if (dialPrefix.startsWith("248"))
			return "Seychelles";
		else if (dialPrefix.startsWith("232"))
			return "Sierra Leone";
		else if (dialPrefix.startsWith("421"))
			return "Slovakia";
		else if (dialPrefix.startsWith("386"))
			return "Slovenia";
		else if (dialPrefix.startsWith("677"))
			return "Solomon Islands";
		else if (dialPrefix.startsWith("252"))
			return "Somalia";
		else if (dialPrefix.startsWith("211"))
			return "South Sudan";
		else if (dialPrefix.startsWith("249"))
			return "Sudan";
		else if (dialPrefix.startsWith("597"))
			return "Suriname";
		else if (dialPrefix.startsWith("268"))
			return "Swaziland";
		else if (dialPrefix.startsWith("963"))
			return "Syria";
		else if (dialPrefix.startsWith("886"))
			return "Taiwan";
		else if (dialPrefix.startsWith("992"))
			return "Tajikistan";
		else if (dialPrefix.startsWith("255"))
			return "Tanzania";
		else if (dialPrefix.startsWith("228"))
			return "Togo";
		else if (dialPrefix.startsWith("690"))
			return "Tokelau";
		else if (dialPrefix.startsWith("676"))
			return "Tonga";
		else if (dialPrefix.startsWith("216"))
			return "Tunisia";
		else if (dialPrefix.startsWith("993"))
			return "Turkmenistan";
		else if (dialPrefix.startsWith("688"))
			return "Tuvalu";
		else if (dialPrefix.startsWith("256"))
			return "Uganda";
		else if (dialPrefix.startsWith("380"))
			return "Ukraine";
		else if (dialPrefix.startsWith("971"))
			return "United Arab Emirates";
		else if (dialPrefix.startsWith("598"))
			return "Uruguay";
		else if (dialPrefix.startsWith("998"))
			return "Uzbekistan";
		else if (dialPrefix.startsWith("678"))
			return "Vanuatu";
		else if (dialPrefix.startsWith("681"))
			return "Wallis and Futuna";
		else if (dialPrefix.startsWith("970"))
			return "West Bank";
		else if (dialPrefix.startsWith("967"))
			return "Yemen";
		else if (dialPrefix.startsWith("260"))
			return "Zambia";
		else if (dialPrefix.startsWith("263"))
			return "Zimbabwe";

		else if (dialPrefix.startsWith("93"))
			return "Afghanistan";
		else if (dialPrefix.startsWith("54"))
			return "Argentina";
		else if (dialPrefix.startsWith("61"))
			return "Australia";
		else if (dialPrefix.startsWith("43"))
			return "Austria";
		else if (dialPrefix.startsWith("32"))
			return "Belgium";
		else if (dialPrefix.startsWith("55"))
			return "Brazil";
		else if (dialPrefix.startsWith("56"))
			return "Chile";
		else if (dialPrefix.startsWith("86"))
			return "China";
		else if (dialPrefix.startsWith("57"))
			return "Colombia";
		else if (dialPrefix.startsWith("53"))
			return "Cuba";
		else if (dialPrefix.startsWith("45"))
			return "Denmark";
		else if (dialPrefix.startsWith("20"))
			return "Egypt";
		else if (dialPrefix.startsWith("33"))
			return "France";
		else if (dialPrefix.startsWith("49"))
			return "Germany";
		else if (dialPrefix.startsWith("30"))
			return "Greece";
		else if (dialPrefix.startsWith("36"))
			return "Hungary";
		else if (dialPrefix.startsWith("91"))
			return "India";
		else if (dialPrefix.startsWith("62"))
			return "Indonesia";
		else if (dialPrefix.startsWith("98"))
			return "Iran";
		else if (dialPrefix.startsWith("39"))
			return "Italy";
		else if (dialPrefix.startsWith("81"))
			return "Japan";
		else if (dialPrefix.startsWith("60"))
			return "Malaysia";
		else if (dialPrefix.startsWith("52"))
			return "Mexico";
		else if (dialPrefix.startsWith("95"))
			return "Myanmar";
		else if (dialPrefix.startsWith("31"))
			return "Netherlands";
		else if (dialPrefix.startsWith("64"))
			return "New Zealand";
		else if (dialPrefix.startsWith("47"))
			return "Norway";
		else if (dialPrefix.startsWith("92"))
			return "Pakistan";
		else if (dialPrefix.startsWith("51"))
			return "Peru";
		else if (dialPrefix.startsWith("63"))
			return "Philippines";
		else if (dialPrefix.startsWith("48"))
			return "Poland";
		else if (dialPrefix.startsWith("40"))
			return "Romania";
		else if (dialPrefix.startsWith("65"))
			return "Singapore";
		else if (dialPrefix.startsWith("27"))
			return "South Africa";
		else if (dialPrefix.startsWith("82"))
			return "South Korea";
		else if (dialPrefix.startsWith("34"))
			return "Spain";
		else if (dialPrefix.startsWith("94"))
			return "Sri Lanka";
		else if (dialPrefix.startsWith("46"))
			return "Sweden";
		else if (dialPrefix.startsWith("41"))
			return "Switzerland";
		else if (dialPrefix.startsWith("66"))
			return "Thailand";
		else if (dialPrefix.startsWith("90"))
			return "Turkey";
		else if (dialPrefix.startsWith("44"))
			return "United Kingdom";
		else if (dialPrefix.startsWith("58"))
			return "Venezuela";
		else if (dialPrefix.startsWith("84"))
			return "Vietnam";

		else if (dialPrefix.matches("1(204|226|236|249|250|263|289|306|343|354|365|367|368|382|403|416|418|428|431|437|438|450|468|474"
				+ "|506|514|519|548|579|581|584|587|604|613|639|647|672|683|705|709|742|753|778|780|782|807|819|825|867|873|879|902|905).*"))
			return "Canada";
		else if (dialPrefix.startsWith("76") || dialPrefix.startsWith("77"))
			return "Kazakhstan";
		else if (dialPrefix.startsWith("7"))
			return "Russia";
		else if (dialPrefix.startsWith("1")) {
			// Reached by any number starting with "1" that none of the four-digit branches and
			// none of the listed Canadian area codes matched, so "1" alone and "12125551234" both
			// return "USA". The Canada test uses String.matches, which must match the whole
			// string, hence the trailing ".*". "14165551234" fits "1" plus "416" and returns
			// "Canada". Since the four-digit branches run first, an area code placed in the Canada
			// list that equals one of them would never be reached. Kazakhstan is tested before
			// Russia for the same reason: "77123456789" stops at "77" and never reaches the bare
			// "7".
			return "USA";
		}

		// Returned when no branch matches. This covers input beginning with "+", "0", a space or a
		// letter, numbers led by a digit pair that no branch lists, such as "25" or "28", and
		// "258" numbers whose length is not twelve. These cases all give the same result, so a
		// caller cannot tell them apart from the return value.
		return "Unknown";
	}

}
